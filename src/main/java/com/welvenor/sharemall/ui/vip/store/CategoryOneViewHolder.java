/*
 * Handles a click on a top-level category row by making it the single checked category, redrawing
 * the list and filling the grid with that category's subcategories.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class CategoryOneViewHolder extends BaseViewHolder {

    final CategoryOneAdapter adapter;

    CategoryOneViewHolder(CategoryOneAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        GoodsCategory entity = adapter.getItem(position);
        // Compares by reference, so only the clicked instance is checked; e.g. clicking the third
        // of four rows leaves rows one, two and four unchecked.
        for (GoodsCategory cateEntity : adapter.getData()) {
            if (cateEntity == entity) {
                cateEntity.setCheck(true);
            } else {
                cateEntity.setCheck(false);
            }
        }
        adapter.activity.primaryAdapter.notifyDataSetChanged();
        adapter.activity.showSubCategories(entity);
    }
}
