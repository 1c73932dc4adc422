/*
 * One read-only flag, crmOpen, which stays false unless the reply sets it.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * Switches of the platform, read once at start.
 */
public class PlatformEntity {

    private boolean crmOpen;

    public boolean isCrmOpen() {
        return crmOpen;
    }
}
