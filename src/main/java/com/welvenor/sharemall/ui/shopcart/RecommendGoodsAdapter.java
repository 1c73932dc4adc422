/*
 * Serves the grid of recommended goods that the cart list embeds in its recommendations row. Each
 * cell binds one GoodsDetailedEntity through the base adapter, and a tap opens that item's detail
 * page by its item code.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

/**
 * Recommended goods ("you may like") as grid cells; a tap opens the goods detail.
 */
public class RecommendGoodsAdapter extends BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> {

    public RecommendGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_recommend_good;
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new BaseViewHolder<GoodsDetailedEntity>(binding) {
            @Override
            public void doClick(View view) {
                super.doClick(view);
                // position is the holder's current row, so the item is read at tap time rather
                // than captured when the holder was created.
                GoodsDetailsActivity.start(context, getItem(position).getItem_code(), null);
            }
        };
    }
}
