/*
 * Describes one seckill time slot; each setter turns an instance into one of the extra tabs by
 * overwriting its id with a marker constant and returns this, so a scene can be made and set up in
 * one expression.
 */
package com.welvenor.baselibrary.data.entity.good.seckill;

/**
 * A seckill scene (a time slot), id and start time s_time. The two extra tabs of the seckill
 * floor are scenes too, with the ids YESTERDAY and TOMORROW.
 */
public class SeckillScene {

    private String id;
    private String s_time;

    /**
     * Both markers are negative numbers held as strings, so compare ids with equals, not ==.
     */
    public static final String YESTERDAY = "-2";
    public static final String TOMORROW = "-1";

    /**
     * Makes this the scene of yesterday's picks.
     */
    public SeckillScene setYesterday() {
        // Leaves s_time as it was, so a reused scene keeps its old start time.
        this.id = YESTERDAY;
        return this;
    }

    /**
     * Makes this the scene of tomorrow's goods, starting at s_time.
     */
    public SeckillScene setTomorrow(String s_time) {
        this.id = TOMORROW;
        this.s_time = s_time;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getS_time() {
        return s_time;
    }
}
