/*
 * Backs the horizontal strip of shop banner images in the decoration header and adds one upload
 * tile after the images. ImageViewHolder compares against the tile position to show the upload
 * layout there.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class ImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    final VipStoreDecorationActivity activity;

    ImageAdapter(VipStoreDecorationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_store_multi_pic;
    }

    final int getAddButtonPosition() {
        return getDataCount();
    }

    @Override
    public int getItemCount() {
        // The count is capped at 9 rows. With 3 images the count is 4 and the tile sits at
        // position 3, but with 9 images the count stays 9, so the tile at position 9 is never
        // shown.
        return Math.min(getDataCount() + 1, 9);
    }

    @Override
    public String getItem(int position) {
        return position == getAddButtonPosition() ? null : super.getItem(position);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new ImageViewHolder(this, binding);
    }
}
