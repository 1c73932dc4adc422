/*
 * Generic page wrapper that subclasses such as CommentPage and FloorPageEntity extend with their
 * own fields.
 */
package com.welvenor.baselibrary.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list. total_pages is the server's page count (some screens keep other
 * totals in it). The list starts empty, so a page built in code can be filled with getList().add.
 */
public class PageEntity<T> extends BaseEntity {

    /**
     * Starts as an empty list, so getList returns null only after setList or deserialisation puts
     * a null there.
     */
    private List<T> list = new ArrayList<>();
    /**
     * Defaults to 0 when the reply leaves it out.
     */
    private int total_pages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
