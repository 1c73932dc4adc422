/*
 * Holds one growth change and renders it with a sign.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * A line of the growth record: type 1 gained, 2 lost; remark says what for.
 */
public class MineGrowthDetailsEntity {

    private int type;
    private String coin;
    private String remark;
    private String update_time;

    /**
     * The change with its sign, e.g. "+20" or "-5".
     */
    public String getRealCoin() {
        // Any type other than 2 gets a plus, and a null coin shows as 0. For example, type 2 with
        // coin "5" gives "-5", and type 1 with null gives "+0".
        return (type == 2 ? "-" : "+") + (coin == null ? "0" : coin);
    }

    public String getTypeStr() {
        return remark;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
