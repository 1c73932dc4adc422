/*
 * Opens VIPDynamicActivity for a guide class when its row is tapped. Binding is left to the base
 * holder. The click reads the row's item back from the adapter by position, then passes the item's
 * name as "title" and its id as "classId".
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;

class GuideClassViewHolder extends BaseViewHolder<ArticleClassEntity> {
    final GuideClassAdapter adapter;

    GuideClassViewHolder(GuideClassAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ArticleClassEntity item) {
        super.bindData(item);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        ActivityNavigator.startActivity(adapter.activity.getContext(), VIPDynamicActivity.class,
                "title", adapter.getItem(position).getName(),
                "classId", adapter.getItem(position).getId());
    }
}
