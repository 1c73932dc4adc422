/*
 * Supplies the bargain goods list with one fixed row layout and builds BargainViewHolder rows that
 * get this adapter, so a row can reach its item and the owning activity.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class BargainAdapter extends BaseRecyclerAdapter<BargainItem, BaseViewHolder> {

    /**
     * Read by each row holder to get a context for opening the goods details screen.
     */
    final BargainListActivity activity;

    BargainAdapter(BargainListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_goods_bargain;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new BargainViewHolder(this, binding);
    }
}
