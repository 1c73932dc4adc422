/*
 * Binds and handles clicks for one row of GoodsAdapter, branching on which of the adapter's two
 * activities it was built with. On the decoration grid, the trailing add tile hands its image view
 * to the activity when bound and, on click, opens the goods category page for a result; other rows
 * open goods details. On the add-goods list, the remove and add buttons forward the row's item and
 * position to that activity's cart methods.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

class GoodsViewHolder extends BaseViewHolder<GoodsListEntity> {

    final GoodsAdapter goodsAdapter;

    GoodsViewHolder(GoodsAdapter goodsAdapter, ViewDataBinding binding) {
        super(binding);
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    public void bindData(GoodsListEntity item) {
        super.bindData(item);
        // The add-goods list reports -1 as the tile position, so this branch runs only on the
        // decoration grid, where activity is set.
        if (position == goodsAdapter.getAddButtonPosition()) {
            goodsAdapter.activity.addGoodsImageView = getBinding().getRoot().findViewById(R.id.fl_image);
            goodsAdapter.activity.onAddGoodsBound();
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // On the add-goods list only tv_remove and tv_add reach the activity, carrying the row's
        // item and its position. Every other view gets just the base class handling.
        if (goodsAdapter.addActivity != null) {
            if (v.getId() == R.id.tv_remove) {
                goodsAdapter.addActivity.removeFromCart(goodsAdapter.getItem(position), position);
            } else if (v.getId() == R.id.tv_add) {
                goodsAdapter.addActivity.addToCart(goodsAdapter.getItem(position), position);
            }
            return;
        }
        if (position == goodsAdapter.getAddButtonPosition()) {
            ActivityNavigator.startActivityForResult(goodsAdapter.activity.getActivity(), VipStoreGoodsCategoryActivity.class, 291, null);
        } else {
            GoodsDetailsActivity.start(goodsAdapter.activity.getContext(), goodsAdapter.getItem(position).getItem_code(), null);
        }

    }
}
