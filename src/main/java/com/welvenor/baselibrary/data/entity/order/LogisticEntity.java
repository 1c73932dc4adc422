/*
 * Holds a delivery trace: the tracking number and a list of steps, each with a time and a text,
 * both strings.
 */
package com.welvenor.baselibrary.data.entity.order;

import java.util.List;

/**
 * The delivery trace of an order: the number and its steps, newest first.
 */
public class LogisticEntity {

    private String code;
    /**
     * Has no initializer, so it is null unless filled in; the order is kept as received.
     */
    private List<ListBean> info;

    public String getCode() {
        return code;
    }

    public List<ListBean> getInfo() {
        return info;
    }

    public static class ListBean {

        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
