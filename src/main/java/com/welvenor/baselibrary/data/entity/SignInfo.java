/*
 * Read-only sign-in state filled from the server.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * Sign-in board: is_sign for today, mask with one bit per signed day of the month, task_days
 * the run of days needed for the reward.
 */
public class SignInfo {

    private boolean is_sign;
    /**
     * An int holds 32 bits, which is enough for one bit per day of a month of up to 31 days.
     */
    private int mask;
    private int task_days;

    public boolean isIs_sign() {
        return is_sign;
    }

    public int getMask() {
        return mask;
    }

    public int getTask_days() {
        return task_days;
    }
}
