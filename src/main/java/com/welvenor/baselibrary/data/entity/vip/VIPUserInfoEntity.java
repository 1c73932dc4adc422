/*
 * A read-only snapshot of the user's VIP state with no setters. The ints default to 0 when never
 * filled in, so a missing level reads as 0, which the level rule does not count as a VIP.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * The user's VIP state: level (above 1 is a VIP), first_vip 1 before the first VIP month, and
 * the times the membership is due (to_stuck_time) and expires (stuck_time), with the server time.
 */
public class VIPUserInfoEntity {

    private int level;
    private String level_name;
    private int first_vip;
    /**
     * All three times are kept as text, so comparing current_time with the due or expiry time
     * means parsing them first.
     */
    private String current_time;
    private String to_stuck_time;
    private String stuck_time;

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getFirst_vip() {
        return first_vip;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public String getTo_stuck_time() {
        return to_stuck_time;
    }

    public String getStuck_time() {
        return stuck_time;
    }
}
