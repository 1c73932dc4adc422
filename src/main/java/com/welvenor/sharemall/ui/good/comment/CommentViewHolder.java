/*
 * Binds one comment row: a star rating parsed from the item's stars string, a three-column grid of
 * the comment's images when there are any, and then the base binding.
 */
package com.welvenor.sharemall.ui.good.comment;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.databinding.CommentItemBinding3;
import com.welvenor.sharemall.widget.MyRecyclerView;

class CommentViewHolder extends BaseViewHolder<CommentItem> {

    final CommentAdapter adapter;

    CommentViewHolder(CommentAdapter commentAdapter, ViewDataBinding binding) {
        super(binding);
        adapter = commentAdapter;
    }

    @Override
    public CommentItemBinding3 getBinding() {
        return (CommentItemBinding3) super.getBinding();
    }

    @Override
    public void bindData(CommentItem item) {
        getBinding().starRatingView.setStar(CheckUtil.toFloat(item.getStars()), false);
        MyRecyclerView rvPic = getBinding().imageRecycler;
        // Nested scrolling is off so the image grid does not scroll separately from the outer
        // list.
        rvPic.setNestedScrollingEnabled(false);
        // The images are looked up through the adapter at this holder's position.
        if (adapter.getItem(position).getImg_urls() != null && !adapter.getItem(position).getImg_urls().isEmpty()) {
            // A new grid adapter is built on every bind; with three columns, seven images fill
            // three rows.
            rvPic.setLayoutManager(new GridLayoutManager(adapter.context, 3));
            BaseRecyclerAdapter imageAdapter = new CommentImageAdapter(this, adapter.context);
            rvPic.setAdapter(imageAdapter);
            imageAdapter.setData(adapter.getItem(position).getImg_urls());
        } else {
            // Clears the grid so a recycled row does not keep the previous comment's images.
            rvPic.setAdapter(null);
        }
        super.bindData(item);
    }
}
