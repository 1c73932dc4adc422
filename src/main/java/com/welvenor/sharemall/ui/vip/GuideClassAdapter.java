/*
 * Supplies the rows of the guide class list, each one an ArticleClassEntity shown with a single
 * item layout. The adapter keeps the owning VIPGuideActivity so that each GuideClassViewHolder it
 * creates can reach that activity's context when its row is tapped.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GuideClassAdapter extends BaseRecyclerAdapter<ArticleClassEntity, BaseViewHolder> {
    final VIPGuideActivity activity;

    GuideClassAdapter(VIPGuideActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_guide_class;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GuideClassViewHolder(this, binding);
    }

}
