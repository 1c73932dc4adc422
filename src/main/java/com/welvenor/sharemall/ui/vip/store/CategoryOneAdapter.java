/*
 * Supplies the top-level category rows of the category picker, each inflated from
 * sharemall_item_category_one and bound through CategoryOneViewHolder.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class CategoryOneAdapter extends BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> {

    /**
     * Picker activity whose primaryAdapter and showSubCategories the row holders call on each
     * click.
     */
    final VipStoreGoodsCategoryActivity activity;

    CategoryOneAdapter(VipStoreGoodsCategoryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_category_one;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new CategoryOneViewHolder(this, binding);
    }
}
