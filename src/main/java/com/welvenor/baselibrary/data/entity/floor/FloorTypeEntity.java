package com.welvenor.baselibrary.data.entity.floor;

/**
 * A place (use position) that has a floor page.
 */
public class FloorTypeEntity {
}
