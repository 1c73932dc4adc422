/*
 * Immutable grid entry built in code rather than read from the server.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * An entry of the tool grid: title, icon and the screen it opens.
 */
public class ToolsItem {

    private String title;
    private int res;
    private Class<?> page;

    public ToolsItem(String title, int res, Class<?> page) {
        this.title = title;
        this.res = res;
        this.page = page;
    }

    /**
     * Whether a tap leads anywhere, i.e. a screen was given.
     */
    public boolean jumpAct() {
        // A null page means the entry only shows a title and an icon, so a caller can check this
        // before it starts the screen.
        return page != null;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    public Class<?> getPage() {
        return page;
    }
}
