/*
 * Abstract data-binding base that holds a member entity, a payment entity and a click handler as
 * protected variables. It keeps nine of the passed views, four layouts and five text views, as
 * public final fields. The constructor receives fourteen views in a fixed order, including a
 * countdown view and a member list.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;

public abstract class GrouponJoinBinding extends ViewDataBinding {

    /**
     * mItem, mPayData and mDoClick start as null and are filled only by a subclass, so reading
     * them earlier gives null.
     */
    protected GrouponMemberEntity mItem;
    protected OrderPayEntity mPayData;
    protected View.OnClickListener mDoClick;
    public final LinearLayout goodsLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout myOrderLayout;
    public final LinearLayout successLayout;
    public final TextView backHomeText;
    public final TextView goodsNameText;
    public final TextView joinText;
    public final TextView joinMemberText;
    public final TextView openGroupText;

    /**
     * Each argument is matched by position. Swapping two views of the same type, such as any of
     * the five LinearLayouts or the seven TextViews, would still compile but would wire the wrong
     * view.
     */
    protected GrouponJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CountdownView cvTimeGroup,
                                LinearLayout llGoods,
                                LinearLayout llInfo,
                                LinearLayout llMemberInfo,
                                LinearLayout llMyOrder,
                                LinearLayout llSuccess,
                                RecyclerView rvMember,
                                 TextView tvBackHome,
                                 TextView tvFailTips,
                                 TextView tvFighting,
                                 TextView tvGoodsName,
                                 TextView tvJoin,
                                 TextView tvJoinMember,
                                 TextView tvOpenGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = llGoods;
        this.infoLayout = llInfo;
        this.myOrderLayout = llMyOrder;
        this.successLayout = llSuccess;
        this.backHomeText = tvBackHome;
        this.goodsNameText = tvGoodsName;
        this.joinText = tvJoin;
        this.joinMemberText = tvJoinMember;
        this.openGroupText = tvOpenGroup;
    }
}
