package com.welvenor.sharemall.ui.vip.store;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

/**
 * Goods grid with one extra trailing add tile, so it has a count of data plus one and view type 11
 * for the tile. Made for the add-goods list, it has no tile: it keeps that activity so that row
 * clicks can call addToCart and removeFromCart, and passes the empty layout to the base class.
 */
class GoodsAdapter extends BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> {

    final VipStoreDecorationActivity activity;

    final VipStoreGoodsAddActivity addActivity;

    GoodsAdapter(VipStoreDecorationActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.addActivity = null;
    }

    GoodsAdapter(VipStoreGoodsAddActivity addActivity, Context context, MyXRecyclerView xRecyclerView, int emptyLayoutId, EmptyLayoutEntity emptyLayout) {
        super(context, xRecyclerView, emptyLayoutId, emptyLayout);
        this.activity = null;
        this.addActivity = addActivity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (addActivity != null) {
            return R.layout.sharemall_item_vip_store_goods_add;
        }
        if (viewType == 11) {
            return R.layout.sharemall_item_vip_store_add_goods;
        }
        return R.layout.sharemall_item_vip_store_goods;
    }

    /**
     * Always the last row, so with 0 goods the tile sits at position 0; -1 on the add-goods list.
     */
    final int getAddButtonPosition() {
        return addActivity != null ? -1 : getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getAddButtonPosition() ? 11 : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return addActivity != null ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public GoodsListEntity getItem(int position) {
        // Returns null for the add tile, which has no backing entity.
        return position == getAddButtonPosition() ? null : super.getItem(position);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GoodsViewHolder(this, binding);
    }
}
