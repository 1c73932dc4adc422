/*
 * A category node that can nest: second_category holds children of the same type. check is the
 * only field with a setter and holds the selection state of the list.
 */
package com.welvenor.baselibrary.data.entity.category;

import java.util.List;

/**
 * A goods category with its sub-categories; check is the selection of the category list.
 */
public class GoodsCategory {

    private String id;
    private String name;
    private String img_url;
    /**
     * Null when the reply leaves it out.
     */
    private List<GoodsCategory> second_category;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<GoodsCategory> getSecond_category() {
        return second_category;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
