/*
 * Opens the goods-add screen for the clicked subcategory, passing its id under category_mc_id.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class CategoryTwoViewHolder extends BaseViewHolder {

    final CategoryTwoAdapter adapter;

    CategoryTwoViewHolder(CategoryTwoAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        Bundle bundle = new Bundle();
        // VipStoreGoodsAddActivity reads this key in loadData to restrict its search to this
        // category.
        bundle.putString("category_mc_id", adapter.getItem(position).getId());
        ActivityNavigator.startActivity(adapter.activity.getActivity(), VipStoreGoodsAddActivity.class, bundle);
    }
}
