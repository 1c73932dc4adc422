/*
 * Carries the web texts of a goods detail. The three-argument constructor delegates to the
 * two-argument one and then adds buy_rich_text, which stays null otherwise. Only rich_text has a
 * getter.
 */
package com.welvenor.baselibrary.data.entity.good;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * The web part of a goods detail: the rich text, the parameters and the buying notes.
 */
public class GoodDetailUrlEntity extends BaseEntity {

    private String rich_text;
    private String param;
    private String buy_rich_text;

    public GoodDetailUrlEntity(String rich_text, String param) {
        this.rich_text = rich_text;
        this.param = param;
    }

    public GoodDetailUrlEntity(String rich_text, String param, String buy_rich_text) {
        this(rich_text, param);
        this.buy_rich_text = buy_rich_text;
    }

    public String getRich_text() {
        return rich_text;
    }
}
