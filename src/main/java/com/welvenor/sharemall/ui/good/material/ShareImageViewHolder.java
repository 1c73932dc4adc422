/*
 * Handles a tap on one grid image by opening the image preview over the list fragment's activity,
 * which it reaches through the adapter's holder.
 */
package com.welvenor.sharemall.ui.good.material;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class ShareImageViewHolder extends BaseViewHolder {

    final ShareImageAdapter adapter;

    ShareImageViewHolder(ShareImageAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Passes this row's whole image list, with the tapped cell's position as the start. For
        // example, tapping the third image starts the preview at index 2.
        ActivityNavigator.previewImages(adapter.holder.adapter.fragment.getActivity(), adapter.getData(), position);
    }
}
