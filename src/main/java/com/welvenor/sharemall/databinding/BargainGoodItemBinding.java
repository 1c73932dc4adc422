/*
 * Base binding for a bargain goods row. It holds the row container, spec, name and stock views,
 * plus a bindable BargainItem that a concrete subclass renders into them.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;

public abstract class BargainGoodItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout goodLayout;

    @NonNull
    public final TextView specText;

    @NonNull
    public final GoodsTitleNormalTextView nameText;

    @NonNull
    public final TextView stockText;

    @Bindable
    protected BargainItem bargainItem;

    protected BargainGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llGood, LinearLayout llPrice,
                                     RelativeLayout rlGoodDetail, TextView tvGoodSpecification,
                                     GoodsTitleNormalTextView tvName,  TextView tvStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodLayout = llGood;
        this.specText = tvGoodSpecification;
        this.nameText = tvName;
        this.stockText = tvStock;
    }
}
