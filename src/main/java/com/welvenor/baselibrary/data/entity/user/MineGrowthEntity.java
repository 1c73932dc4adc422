/*
 * Holds the level name, current growth and growth still missing for the next level, the last two
 * as ints; it is Serializable so it can be passed on whole.
 */
package com.welvenor.baselibrary.data.entity.user;

import java.io.Serializable;

/**
 * The user's growth and what is still needed for the next level.
 */
public class MineGrowthEntity implements Serializable {

    private String level_name;
    private int growth;
    private int less_growth;

    public String getLevel_name() {
        return level_name;
    }

    public int getGrowth() {
        return growth;
    }

    public int getLess_growth() {
        return less_growth;
    }
}
