/*
 * Holds a parcel trace as a list of steps, each with a status text and its time, both kept as
 * strings.
 */
package com.welvenor.baselibrary.data.entity.order;

import java.util.List;

/**
 * The trace of a parcel, one InfoBean per step.
 */
public class ExpressEntity {

    /**
     * Has no initializer, so it is null unless filled in.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String status;
        private String time;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
