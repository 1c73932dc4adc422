/*
 * Base binding for a goods detail section. It exposes the bargain price, coupon, service and type
 * rows, the coupon list, the label flow layout, the address, postage and property texts, and an
 * included group-buy binding. Its bindable state is the goods entity, a group join count, a VIP
 * flag and a click listener, which a concrete subclass turns into view updates.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class GoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bargainPriceLayout;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final LinearLayout serviceLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final TagFlowLayout labelLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView postageText;

    @NonNull
    public final TextView propertyText;

    /**
     * Binding of the included group-buy layout, registered in the constructor as a contained
     * binding of this one.
     */
    @NonNull
    public final GroupBuyBinding groupInclude;

    @Bindable
    protected GoodsDetailedEntity goodsDetail;

    /**
     * Join count and flag are boxed, so either may be null.
     */
    @Bindable
    protected Integer groupJoinNum;

    @Bindable
    protected Boolean isVIP;

    /**
     * Click handler a subclass can attach to views; like goodsDetail and groupJoinNum, it has no
     * setter declared here.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 GroupBuyBinding includeGroup, LinearLayout llBargainPrice,
                                 LinearLayout llCoupon, LinearLayout llService, LinearLayout llType,
                                 RecyclerView rvCoupon, TagFlowLayout tflLabel, TextView tvAddress,
                                 TextView tvPostage, TextView tvProperty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bargainPriceLayout = llBargainPrice;
        this.couponLayout = llCoupon;
        this.serviceLayout = llService;
        this.typeLayout = llType;
        this.couponList = rvCoupon;
        this.labelLayout = tflLabel;
        this.addressText = tvAddress;
        this.postageText = tvPostage;
        this.propertyText = tvProperty;
        this.groupInclude = includeGroup;
        // This must follow the assignment above. setContainedBinding links the child to this
        // binding so the child's rebind requests are routed through it; called any earlier, it
        // would receive a null field.
        setContainedBinding(this.groupInclude);
    }

    /**
     * Of the four bindables, only isVIP gets an abstract setter declared here.
     */
    public abstract void setIsVIP(@Nullable Boolean isVIP);
}
