/*
 * Holds one points line and formats its change with an explicit sign; subclasses reuse it for
 * other task lists.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * A points task, or a line of the points record (integral gained or, with a minus, spent).
 */
public class IntegralTask {

    private String icon;
    private String integral;
    private String remark;
    private String create_time;

    /**
     * The change with its sign: "+10" for 10, "-5" stays "-5".
     */
    public String realIntegral() {
        // Returns a null value, or one that already has a sign, unchanged; only unsigned values
        // get a plus, so "0" becomes "+0".
        if (integral == null || integral.startsWith("-") || integral.startsWith("+")) {
            return integral;
        }
        return "+" + integral;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntegral() {
        return integral;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
