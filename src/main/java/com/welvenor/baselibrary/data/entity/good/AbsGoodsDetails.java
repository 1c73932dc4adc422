/*
 * Declares only the getters a row binds to. Each subclass maps its own fields onto them, as
 * GoodsDetailedEntity does with title, item_type, is_abroad and its real price, so one row layout
 * serves every kind.
 */
package com.welvenor.baselibrary.data.entity.good;

import android.text.Spanned;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * Goods as one row shows them, whether a goods detail, a bought sku or a refund item.
 */
public abstract class AbsGoodsDetails extends BaseEntity {

    /**
     * The goods name as the row shows it.
     */
    public abstract Spanned getCustomTitle();

    public abstract String getImg_url();

    public abstract String getNum();

    public abstract String getShowPrice();

    public abstract String getValue_names();

    public abstract boolean isAbroad();

    public abstract boolean isGroup();

    public abstract boolean isSecKill();
}
