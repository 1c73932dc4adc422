/*
 * Adapter for the rows of a comment list: every row uses the same comment layout and is bound by a
 * CommentViewHolder. It keeps the owning fragment so that nested image cells can later reach its
 * activity.
 */
package com.welvenor.sharemall.ui.good.comment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class CommentAdapter extends BaseRecyclerAdapter<CommentItem, BaseViewHolder> {

    /**
     * Read by ImagePreviewHolder through the holder chain to find the activity to open previews
     * from.
     */
    final CommentListFragment listFragment;

    CommentAdapter(CommentListFragment fragment, Context context) {
        super(context);
        listFragment = fragment;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.sharemall_item_comment;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new CommentViewHolder(this, binding);
    }
}
