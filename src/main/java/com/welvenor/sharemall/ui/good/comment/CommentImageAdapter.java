/*
 * Adapter for the grid of image URLs inside one comment row, where each cell is an
 * ImagePreviewHolder. It keeps the parent row holder so a cell tap can walk back up to the comment
 * list fragment.
 */
package com.welvenor.sharemall.ui.good.comment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class CommentImageAdapter extends BaseRecyclerAdapter<String, BaseViewHolder> {

    final CommentViewHolder viewHolder;

    CommentImageAdapter(CommentViewHolder viewHolder, Context context) {
        super(context);
        this.viewHolder = viewHolder;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.sharemall_item_multi_pic_show;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new ImagePreviewHolder(this, binding);
    }
}
