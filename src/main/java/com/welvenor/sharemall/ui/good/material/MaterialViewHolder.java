/*
 * Binds one material row and handles its clicks, reaching the list fragment through the adapter's
 * fragment field. Binding fills a three-column image grid when the material has images. It shows
 * the delete icon only in type 2 lists and renders the rich text as HTML. The QR and one-key share
 * clicks go to prepareQrCode, copy puts the shown text on the clipboard, and delete asks for
 * confirmation before calling deleteMaterial.
 */
package com.welvenor.sharemall.ui.good.material;

import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MaterialItemBinding;

class MaterialViewHolder extends BaseViewHolder<MaterialEntity> {

    final MaterialAdapter adapter;

    MaterialViewHolder(MaterialAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(MaterialEntity data) {
        super.bindData(data);
        RecyclerView listView = getBinding().goodsList;
        // A missing or empty image list hides the grid.
        if (!CheckUtil.isEmpty(adapter.getItem(position).getImgs())) {
            listView.setVisibility(View.VISIBLE);
            // A new layout manager and ShareImageAdapter are made on every bind, so a recycled row
            // does not keep the previous material's images.
            listView.setLayoutManager(new GridLayoutManager(adapter.context, 3));
            BaseRecyclerAdapter imageAdapter = new ShareImageAdapter(this, adapter.context);
            imageAdapter.setData(adapter.getItem(position).getImgs());
            listView.setAdapter(imageAdapter);
        } else {
            listView.setVisibility(View.GONE);
        }
        // Follows the owning fragment's type, not the material, so every row in a type 2 list
        // shows delete.
        getBinding().deleteIcon.setVisibility(adapter.fragment.materialType == 2 ? View.VISIBLE : View.GONE);
        // From API 24 the flags form adds line breaks around headings, lists, list items and
        // paragraphs. Older versions use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getBinding().contentText.setText(Html.fromHtml(data.getRich_text(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            getBinding().contentText.setText(Html.fromHtml(data.getRich_text()));
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.iv_img) {
            ActivityNavigator.previewImages(adapter.fragment.getActivity(), adapter.getItem(position).getImgs(), position);
        } else if (view.getId() == R.id.tv_click_copy) {
            // Copies the rendered text from the view, so HTML tags are not included.
            ClipboardUtils.copyText(adapter.context, getBinding().contentText.getText().toString());
        } else if (view.getId() == R.id.tv_qrcode) {
            adapter.fragment.prepareQrCode(adapter.getItem(position), false);
        } else if (view.getId() == R.id.tv_onekey_share) {
            adapter.fragment.prepareQrCode(adapter.getItem(position), true);
        } else if (view.getId() == R.id.iv_delete) {
            ConfirmDialog confirmDialog = new ConfirmDialog(adapter.fragment.getContext());
            confirmDialog.setContentText(adapter.fragment.getString(R.string.sharemall_confirm_delete));
            // position is read when confirm is pressed, not when the dialog opens.
            confirmDialog.setConfirmListener(v -> {
                adapter.fragment.deleteMaterial(adapter.getItem(position).getId(), position);
            });
            confirmDialog.show();
        }
    }

    @Override
    public MaterialItemBinding getBinding() {
        return (MaterialItemBinding) super.getBinding();
    }
}
