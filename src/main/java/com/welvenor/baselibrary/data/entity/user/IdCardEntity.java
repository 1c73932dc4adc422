/*
 * Holds the name and number for real-name checks; only the number can change after reading, and it
 * is Serializable so it can be passed on whole.
 */
package com.welvenor.baselibrary.data.entity.user;

import java.io.Serializable;

/**
 * Real-name details that cross-border orders need.
 */
public class IdCardEntity implements Serializable {

    private String card_name;
    private String card_no;

    public String getCard_name() {
        return card_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
