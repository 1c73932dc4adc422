/*
 * Supplies the subcategory grid of the category picker, each cell inflated from
 * sharemall_item_category_two and bound through CategoryTwoViewHolder, whose clicks open the
 * goods-add screen.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class CategoryTwoAdapter extends BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> {

    /**
     * Used by the holders as the starting activity when they open the goods-add screen.
     */
    final VipStoreGoodsCategoryActivity activity;

    CategoryTwoAdapter(VipStoreGoodsCategoryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_category_two;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new CategoryTwoViewHolder(this, binding);
    }

}
