/*
 * Holds only the display name of one help list entry.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * An entry of the help and service list.
 */
public class HelperServiceEntity {

    private String name;

    public String getName() {
        return name;
    }
}
