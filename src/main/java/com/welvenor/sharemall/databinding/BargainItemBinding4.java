/*
 * Declares the data binding for a bargain item card: it carries one BargainItem variable and
 * exposes the content container, the price view, the remark view and the skinned title view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class BargainItemBinding4 extends ViewDataBinding {

    /**
     * Bound bargain item, protected so a subclass can set and read it; null until assigned.
     */
    protected BargainItem bargainItem;

    public final RelativeLayout rlContent;
    /**
     * Price is shown in a MoneyUnitTextView rather than a plain TextView.
     */
    public final MoneyUnitTextView tvPrice;
    public final TextView tvRemark;
    public final GoodsTitleSkinTextView tvTitle;

    protected BargainItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flImage, LinearLayout llBottom, RelativeLayout rlContent
        , TextView tvLabel, MoneyUnitTextView tvPrice, TextView tvRemark
        , GoodsTitleSkinTextView tvTitle
    ) {
        // _localFieldCount is the number of observable fields the base class reserves listeners
        // for; the view fields are final, so each is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

}
