/*
 * Supplies goods rows for PromotionalGoodsActivity, inflating the same simple goods layout for
 * every view type and giving each holder this adapter so the holder can reach the activity's VIP
 * state and context.
 */
package com.welvenor.sharemall.ui.home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GoodsAdapter extends BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> {

    /**
     * Read by GoodsViewHolder for the VIP flag and for the click context.
     */
    final PromotionalGoodsActivity activity;

    GoodsAdapter(PromotionalGoodsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_goods_simple;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GoodsViewHolder(this, binding);
    }
}
