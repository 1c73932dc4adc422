package com.welvenor.baselibrary.data.entity.floor;

import com.welvenor.baselibrary.data.entity.PageEntity;

/**
 * The floors of a floor page, in order.
 */
public class FloorPageEntity<T> extends PageEntity<T> {
}
