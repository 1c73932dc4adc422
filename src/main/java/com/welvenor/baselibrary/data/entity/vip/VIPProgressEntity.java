/*
 * Two int counters with getters only. A value never filled in reads as 0, which looks the same as
 * no growth.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * Growth and what is still needed for the next VIP level.
 */
public class VIPProgressEntity {

    private int growth;
    private int less_growth;

    public int getGrowth() {
        return growth;
    }

    public int getLess_growth() {
        return less_growth;
    }
}
