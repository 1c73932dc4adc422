/*
 * Adapter for the image grid inside one material row. Each cell uses the share-goods image layout
 * and gets a ShareImageViewHolder. The holder field links back to the row, so cells can reach the
 * list fragment's activity.
 */
package com.welvenor.sharemall.ui.good.material;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class ShareImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    /**
     * ShareImageViewHolder walks holder, then adapter, then fragment through this link.
     */
    final MaterialViewHolder holder;

    ShareImageAdapter(MaterialViewHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_share_goods_image;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new ShareImageViewHolder(this, binding);
    }
}
