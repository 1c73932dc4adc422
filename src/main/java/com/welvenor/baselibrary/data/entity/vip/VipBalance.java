/*
 * Two balance strings with getters only. Being Serializable, the object can travel in a Bundle,
 * and both String fields serialize with it.
 */
package com.welvenor.baselibrary.data.entity.vip;

import java.io.Serializable;

/**
 * The balance that can be withdrawn and the frozen part.
 */
public class VipBalance implements Serializable {

    private String balance;
    private String freeze_balance;

    public String getBalance() {
        return balance;
    }

    public String getFreeze_balance() {
        return freeze_balance;
    }
}
