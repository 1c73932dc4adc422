/*
 * An eagerly created singleton that holds one PlatformEntity. A loader stores it with
 * setPlatformEntity, and readers take it through getPlatformEntity, which never returns null.
 */
package com.welvenor.baselibrary.core.cache;

import com.welvenor.baselibrary.data.entity.PlatformEntity;

/**
 * The platform info (shop switches) last loaded at start-up, for the life of the process.
 */
public class PlatformCache {

    private static final PlatformCache instance = new PlatformCache();

    private PlatformEntity platformEntity;

    private PlatformCache() {
    }

    public static PlatformCache getInstance() {
        return instance;
    }

    /**
     * Before the first load this is an empty entity, so every switch reads as off.
     */
    public PlatformEntity getPlatformEntity() {
        if (platformEntity == null) {
            platformEntity = new PlatformEntity();
        }
        return platformEntity;
    }

    /**
     * Storing null makes the next read create a fresh empty entity.
     */
    public void setPlatformEntity(PlatformEntity platformEntity) {
        this.platformEntity = platformEntity;
    }
}
