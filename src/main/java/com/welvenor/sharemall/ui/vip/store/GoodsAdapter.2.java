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
 * Adapter for the add-goods list. It keeps the owning activity so that row clicks can call
 * addToCart and removeFromCart, and passes the empty layout to the base class.
 */
class GoodsAdapter extends BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> {

    final VipStoreGoodsAddActivity activity;

    GoodsAdapter(VipStoreGoodsAddActivity activity, Context context, MyXRecyclerView xRecyclerView, int i, EmptyLayoutEntity emptyLayout) {
        super(context, xRecyclerView, i, emptyLayout);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_store_goods_add;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GoodsViewHolder(this, binding);
    }
}
