/*
 * Read-only pair of a display name and the use position, the text a type 7 jump passes as its
 * param.
 */
package com.welvenor.baselibrary.data.entity.floor;

/**
 * A place (use position) that has a floor page.
 */
public class FloorTypeEntity {

    private String name;
    private String use_position;

    public String getName() {
        return name;
    }

    public String getUse_position() {
        return use_position;
    }
}
