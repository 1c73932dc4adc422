/*
 * Groups the messages of one day in a list that stays null if the reply leaves it out.
 */
package com.welvenor.baselibrary.data.entity.article;

import java.util.List;

/**
 * The messages of one day.
 */
public class ShopCartArticleTimeEntity {

    private List<ShopCartArticleEntity> list;

    public List<ShopCartArticleEntity> getList() {
        return list;
    }
}
