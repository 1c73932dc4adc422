/*
 * Provides the abstract base for a goods-selection row binding; a concrete subclass passes all row
 * views by position to the constructor, which stores the ones used outside the layout, then
 * implements setIsEdit and fills the protected goods entity and listeners for its own bindings.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

/**
 * Binding for a selectable goods row with a checkbox and minus/plus quantity controls. The isEdit
 * flag and the check/click listeners are held for the concrete binding to apply.
 */
public abstract class GoodsSelectItemBinding extends ViewDataBinding {

    /**
     * A primitive, so it reads false until a subclass assigns it.
     */
    protected boolean isEdit;
    protected GoodsDetailedEntity goods;

    /**
     * Both listeners start null and have no setter here, so only a subclass assigns them.
     */
    protected CompoundButton.OnCheckedChangeListener checkedChangeListener;
    protected View.OnClickListener  clickListener;

    public final CheckBox goodCheck;
    public final FrameLayout minusLayout;
    public final FrameLayout plusLayout;
    public final RoundImageView goodImage;
    public final LinearLayout availableLayout;
    public final RelativeLayout contentLayout;
    public final TextView calculateText;
    public final ImageView minusImage;//点击 -
    public final ImageView plusImage; //点击 +
    public final TextView seckillStatus; //秒杀状态
    public final TextView unavailableText;

    /**
     * Arguments are positional: four are LinearLayouts, five TextViews, two ImageViews and two
     * FrameLayouts, so swapping two of the same type still compiles but stores the wrong view;
     * keep this order in step with the subclass call.
     */
    protected GoodsSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbGood, FrameLayout flMinus, FrameLayout flPlus, RoundImageView ivGood, LinearLayout llAvailable, LinearLayout llGood, LinearLayout llGoodDetail, LinearLayout llOver, RelativeLayout rlContent, TextView tvCalculate, TextView tvLabel, ImageView tvMinus, TextView tvOver, ImageView tvPlus, TextView tvSeckillStatus, TextView tvUnavailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodCheck = cbGood;
        this.minusLayout = flMinus;
        this.plusLayout = flPlus;
        this.goodImage = ivGood;
        this.availableLayout = llAvailable;
        this.contentLayout = rlContent;
        this.calculateText = tvCalculate;
        this.minusImage = tvMinus;
        this.plusImage = tvPlus;
        this.seckillStatus = tvSeckillStatus;
        this.unavailableText = tvUnavailable;
    }

    /**
     * Concrete bindings decide how the isEdit flag reaches the views.
     */
    public abstract void setIsEdit(boolean isEdit);

}
