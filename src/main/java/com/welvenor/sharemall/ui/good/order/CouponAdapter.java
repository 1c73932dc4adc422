/*
 * Supplies the coupon picker's rows. Every row inflates the same coupon item layout and gets a
 * CouponViewHolder built with this adapter, which is how each row reaches the owning dialog's
 * state.
 */
package com.welvenor.sharemall.ui.good.order;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

/**
 * 描述：优惠券选择列表的适配器
 */
class CouponAdapter extends BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> {

    /**
     * Package-visible so the holder can read the dialog's current choice, price limit and
     * listener, and can dismiss it.
     */
    final CouponDialogFragment fragment;

    CouponAdapter(CouponDialogFragment couponDialogFragment, Context context) {
        super(context);
        this.fragment = couponDialogFragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_mine_coupon;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new CouponViewHolder(this, binding);
    }
}
