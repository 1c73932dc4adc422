/*
 * Adapter for NoticeMsgActivity that gives every row the activity's messageType as its view type,
 * so one screen shows a single layout. Type 4 uses the asset message layout, and every other type
 * uses the dynamic layout. View holders keep the adapter to reach items and the activity.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class NoticeMsgAdapter extends BaseRecyclerAdapter<ShopCartArticleEntity, BaseViewHolder> {

    /**
     * Read for messageType when choosing the layout, and by view holders for a Context and
     * strings.
     */
    final NoticeMsgActivity activity;

    NoticeMsgAdapter(NoticeMsgActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // For example, messageType 4 selects the asset layout, while 1 or 2 selects the dynamic
        // layout.
        if (viewType == 4)
            return R.layout.sharemall_item_asset_msg;
        else
            return R.layout.sharemall_item_shop_cart_dynamic;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so a change to messageType after binding is not reflected until rows
        // are recreated.
        return activity.messageType;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        return new NoticeMsgViewHolder(this, viewDataBinding);
    }
}
