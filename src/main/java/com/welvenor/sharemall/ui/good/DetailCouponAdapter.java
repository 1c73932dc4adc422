/*
 * Binds coupon rows on the goods detail screen. Any tap on a row, whatever view was hit, is sent
 * back to the owning GoodsDetailsActivity through loadCoupons(true).
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class DetailCouponAdapter extends BaseRecyclerAdapter<GoodsCoupon, BaseViewHolder> {

    /**
     * Held so that row clicks can reach the activity's loadCoupons.
     */
    private final GoodsDetailsActivity activity;

    DetailCouponAdapter(GoodsDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_goods_detailed_coupon;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new BaseViewHolder<GoodsCoupon>(binding) {

            @Override
            public void doClick(View view) {
                super.doClick(view);
                activity.loadCoupons(true);
            }
        };
    }
}
