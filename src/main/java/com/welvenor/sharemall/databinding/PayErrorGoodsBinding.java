/*
 * Abstract data-binding base for a PayErrorGoods entry. It keeps image, count, price, remark and
 * title views as public final fields, and it keeps the goods object as a protected variable.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.PayErrorGoods;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class PayErrorGoodsBinding extends ViewDataBinding {

    /**
     * Set by a subclass before binding; it is null until then.
     */
    protected PayErrorGoods goods;
    public final RoundImageView goodsImage;
    public final TextView goodsNumText;
    public final TextView priceText;
    public final TextView remarkText;
    public final TextView titleText;

    /**
     * All five views are stored: image becomes goodsImage, tvGoodNum becomes goodsNumText, and the
     * rest map by position.
     */
    protected PayErrorGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RoundImageView image,
                                 TextView tvGoodNum,
                                 TextView tvPrice,
                                 TextView tvRemark,
                                 TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = image;
        this.goodsNumText = tvGoodNum;
        this.priceText = tvPrice;
        this.remarkText = tvRemark;
        this.titleText = tvTitle;
    }
}
