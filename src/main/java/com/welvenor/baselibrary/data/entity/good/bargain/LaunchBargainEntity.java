/*
 * Holds only the returned id string, read through one getter.
 */
package com.welvenor.baselibrary.data.entity.good.bargain;

/**
 * Reply of starting a bargain: the id of the new bargain order.
 */
public class LaunchBargainEntity {

    private String id;

    public String getId() {
        return id;
    }
}
