/*
 * One cell in a comment's image grid. Tapping it opens a preview of all that comment's images over
 * the comment list's activity.
 */
package com.welvenor.sharemall.ui.good.comment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class ImagePreviewHolder extends BaseViewHolder {

    final CommentImageAdapter imageAdapter;

    ImagePreviewHolder(CommentImageAdapter imageAdapter, ViewDataBinding binding) {
        super(binding);
        this.imageAdapter = imageAdapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Follows the chain from image adapter to row holder, row adapter and fragment to get the
        // activity; the preview always starts at index 0.
        ActivityNavigator.previewImages(imageAdapter.viewHolder.adapter.listFragment.getActivity(), imageAdapter.getData(), 0);
    }
}
