/*
 * Holds one spec and its selectable values. Only a value's option can change, so a picker can mark
 * each value's state in place while the rest stays as loaded.
 */
package com.welvenor.baselibrary.data.entity.good;

import java.util.List;

/**
 * A spec (e.g. colour) with its values. option of a value is its state in the picker.
 */
public class SpecsEntity {

    private String prop_name;
    private List<ChildrenBean> children;

    public String getProp_name() {
        return prop_name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        private String prop_id;
        private String value_id;
        private String value_name;
        /**
         * A plain int with no checks here. Which numbers mean selected or unavailable is up to the
         * code that calls setOption.
         */
        private int option;

        public String getProp_id() {
            return prop_id;
        }

        public String getValue_id() {
            return value_id;
        }

        public String getValue_name() {
            return value_name;
        }

        public int getOption() {
            return option;
        }

        public void setOption(int option) {
            this.option = option;
        }
    }
}
