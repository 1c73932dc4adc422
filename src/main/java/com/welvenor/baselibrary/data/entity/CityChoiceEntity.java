/*
 * Holds a three-level area tree read from the server: provinces hold their cities in c_list, and
 * each city holds its districts in d_list, every level carrying an id and a display name. No
 * setters exist, so deserialisation fills every field, and a list the reply leaves out stays null.
 */
package com.welvenor.baselibrary.data.entity;

import java.util.List;

/**
 * One province of the area picker, with its cities, each with its districts.
 */
public class CityChoiceEntity {

    private String id;
    private String name;
    private List<CListBean> c_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CListBean> getC_list() {
        return c_list;
    }

    /**
     * A city; its districts in d_list are the leaves of the tree.
     */
    public static class CListBean {

        private String id;
        private String name;
        private List<DListBean> d_list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DListBean> getD_list() {
            return d_list;
        }

        /**
         * A district, the last level, with no list below it.
         */
        public static class DListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
