/*
 * Holds one int setting, condition, which is 1 until setCondition stores another value.
 */
package com.welvenor.baselibrary.data.entity.vip;

public class VipConfig {
    private int condition = 1;

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }
}
