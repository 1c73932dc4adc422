/*
 * The superclass of the Serializable entities. checked is per-row UI state that travels with the
 * object when it is serialised. formatMoney is an instance method that only delegates to
 * NumberUtils, so any entity can be asked to format an amount.
 */
package com.welvenor.baselibrary.data.entity;

import com.welvenor.baselibrary.utils.NumberUtils;

import java.io.Serializable;

/**
 * Common base of the list entities: a checked flag for selectable rows (never sent by the
 * server) and the money formatting the layouts use.
 */
public class BaseEntity implements Serializable {

    private boolean checked;

    /**
     * Two decimals, half-up: "7" gives "7.00". Empty or unparsable text formats as 0.00.
     */
    public String formatMoney(String money) {
        return NumberUtils.formatMoney(money);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
