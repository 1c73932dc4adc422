/*
 * Holds only the label's name text, read through one getter.
 */
package com.welvenor.baselibrary.data.entity.good;

import java.io.Serializable;

/**
 * A label shown under a goods title.
 */
public class GoodsLabelEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
