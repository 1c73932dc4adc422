/*
 * Binds one coupon row and handles a tap on it. Each bind marks the row checked when its user
 * coupon id matches the dialog's current choice. A tap checks the coupon's minimum price against
 * the dialog's price, reports the pick through the dialog's listener and closes the dialog.
 */
package com.welvenor.sharemall.ui.good.order;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CouponChoiceBinding;

/**
 * 描述：优惠券选择列表的条目
 */
class CouponViewHolder extends BaseViewHolder<GoodsCoupon> {

    final CouponAdapter adapter;

    CouponViewHolder(CouponAdapter couponAdapter, ViewDataBinding binding) {
        super(binding);
        adapter = couponAdapter;
    }

    @Override
    public void bindData(GoodsCoupon item) {
        CouponChoiceBinding binding = (CouponChoiceBinding) getBinding();
        // Recomputed on every bind, so a recycled holder never keeps the check of an earlier item;
        // a null choice leaves every row unchecked.
        item.setChecked(null != adapter.fragment.choiceCoupon && TextUtils.equals(adapter.fragment.choiceCoupon.getUser_coupon_id(), item.getUser_coupon_id()));
        binding.useView.setVisibility(View.GONE);
        binding.setStatus(1);
        binding.priceView.setTextColor(adapter.fragment.getResources().getColor(R.color.red_color_E50A35));
        // State is set before super.bindData, so the binding sees the checked flag and status.
        super.bindData(item);
    }

    @Override
    public void doClick(View view) {
        GoodsCoupon entity = adapter.getItem(position);
        // Example: a min_price of "100" against a conditionPrice of 80 shows the mismatch notice,
        // and the dialog stays open with the choice unchanged.
        if (CheckUtil.toFloat(entity.getMin_price()) > adapter.fragment.conditionPrice) {
            ToastUtil.show(adapter.fragment.getString(R.string.sharemall_select_coupon_inconformity));
            return;
        }
        // Tapping the coupon that is already chosen reports null, which clears the choice; any
        // other coupon is reported as the new one.
        if (null != adapter.fragment.choiceCoupon && TextUtils.equals(adapter.fragment.choiceCoupon.getUser_coupon_id(), entity.getUser_coupon_id())) {
            if (null != adapter.fragment.couponListener) {
                adapter.fragment.couponListener.onCouponSelected(null);
            }
        } else {
            if (null != adapter.fragment.couponListener) {
                adapter.fragment.couponListener.onCouponSelected(entity);
            }
        }
        adapter.fragment.dismiss();
    }
}
