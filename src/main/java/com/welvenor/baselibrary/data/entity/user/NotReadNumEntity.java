/*
 * Holds one int total of unread messages, 0 by default.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * Unread messages in all boxes.
 */
public class NotReadNumEntity {

    private int total_unread_num;

    public int getTotal_unread_num() {
        return total_unread_num;
    }
}
