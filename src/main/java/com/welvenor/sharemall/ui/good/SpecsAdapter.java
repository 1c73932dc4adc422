/*
 * RecyclerView adapter for the specification rows, all inflated from one item layout. It keeps the
 * owning GoodsBuyDialog so that each SpecsViewHolder it creates can reach selectedSpecs,
 * specsAdapter and refreshSpecs.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class SpecsAdapter extends BaseRecyclerAdapter<SpecsEntity, BaseViewHolder> {

    final GoodsBuyDialog dialog;

    SpecsAdapter(GoodsBuyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_goods_specs;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new SpecsViewHolder(this, binding);
    }
}
