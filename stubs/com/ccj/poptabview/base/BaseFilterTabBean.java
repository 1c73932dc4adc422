// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.base;

/** One entry of a tab's drop-down list. */
public abstract class BaseFilterTabBean {

    private String tab_name;

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    @Override
    public String toString() {
        return tab_name;
    }
}
