/*
 * Read-only rule data: the level name, an overall int progress, two int codes and a list of
 * ListBean tasks. Each task has a title, a type and float num and total_num values.
 */
package com.welvenor.baselibrary.data.entity.vip;

import java.util.List;

/**
 * The rules of the next level: each task with its progress (num of total_num); progress is the
 * whole in percent, update_type how the level is reached.
 */
public class VipRuleEntity {

    private String level_name;
    private int progress;
    /**
     * top_level and update_type are raw ints that this class gives no meaning to; both read 0 if
     * never filled in.
     */
    private int top_level;
    private int update_type;
    private List<ListBean> list;

    public String getLevel_name() {
        return level_name;
    }

    public int getProgress() {
        return progress;
    }

    public int getTop_level() {
        return top_level;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private int type;
        /**
         * Kept as floats, so dividing num by total_num gives Infinity or NaN when total_num is 0,
         * not an exception. For example, 3 of 4 gives 0.75.
         */
        private float num;
        private float total_num;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public float getNum() {
            return num;
        }

        public float getTotal_num() {
            return total_num;
        }
    }
}
