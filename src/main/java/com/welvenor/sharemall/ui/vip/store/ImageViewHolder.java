/*
 * Binds one cell of ImageAdapter and turns its clicks into actions on VipStoreDecorationActivity.
 * The upload tile shows its upload layout and opens a multi-select image picker, whose result
 * comes back to the activity under request code 100. An image cell's delete button asks for
 * confirmation and then saves the list without that image. Any other click previews all images,
 * starting from this one.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.UploadImageItemBinding;

import java.util.ArrayList;
import java.util.List;

class ImageViewHolder extends BaseViewHolder<String> {

    final ImageAdapter adapter;

    ImageViewHolder(ImageAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(String item) {
        // The tile's root view is handed to the activity during binding, so addImageView refers to
        // the most recently bound tile.
        if (position == adapter.getAddButtonPosition()) {
            adapter.activity.addImageView = getBinding().getRoot();
            adapter.activity.onAddGoodsBound();
        }
        ((UploadImageItemBinding) getBinding()).uploadLayout.setVisibility(position == adapter.getAddButtonPosition()
                ? View.VISIBLE : View.GONE);
        super.bindData(item);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity.getContext());
            builder.setMessage(R.string.sharemall_confirm_delete_tips);
            builder.setPositiveButton(adapter.activity.getString(R.string.sharemall_confirm), (dialogInterface, i) -> {
                // Works on a copy, so the adapter's own list changes only when saveImages succeeds
                // on the server.
                List<String> imgUrls = new ArrayList<>(adapter.getData());
                imgUrls.remove(position);
                adapter.activity.saveImages(imgUrls);
            });
            builder.setNegativeButton(adapter.activity.getString(R.string.sharemall_cancel), null);
            builder.show();
        } else if (v.getId() == R.id.ll_upload) {
            ImagePicker.getInstance().setMultiMode(true);
            // Keeps the total at most 9 images: with 3 already shown, the picker allows 6 more.
            ImagePicker.getInstance().setSelectLimit(9 - adapter.getDataCount());
            Intent intent = new Intent(adapter.activity.getContext(), ImageGridActivity.class);
            adapter.activity.startActivityForResult(intent, 100);
        } else {
            ActivityNavigator.previewImages(adapter.activity.getActivity(), adapter.getData(), position);
        }
    }
}
