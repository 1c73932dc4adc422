/*
 * Handles clicks on a group-order row by view id. The first function button asks for confirmation
 * and then cancels the group through the fragment. The second opens the share dialog, and the
 * store name opens the store page. Any other click opens the detail screen with the row's entity.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.OrderItemBinding;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;

/**
 * <p>description : 推广团（商家）
 */
class ExtensionGroupViewHolder extends BaseViewHolder<ExtensionGroupEntity> {

    /**
     * Gives access to row data by position and to the owning fragment.
     */
    final ExtensionGroupAdapter adapter;

    ExtensionGroupViewHolder(ExtensionGroupAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    /**
     * Casts to OrderItemBinding, so the row layout must produce that binding type or a
     * ClassCastException follows.
     */
    @Override
    public OrderItemBinding getBinding() {
        return (OrderItemBinding) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        if (id == R.id.tv_order_function1) {
            ConfirmDialog confirmDialog = new ConfirmDialog(adapter.fragment.getContext());
            confirmDialog.setContentText(adapter.fragment.getString(R.string.sharemall_confirm_delete));
            // The item is looked up by position when confirm is tapped, not when the dialog opens.
            confirmDialog.setConfirmListener(v -> adapter.fragment.cancelGroup(adapter.getItem(position)));
            confirmDialog.show();
        } else if (id == R.id.tv_order_function2) {
            adapter.fragment.showShareDialog(adapter.getItem(position));
        } else if (id == R.id.tv_store_name) {
            // A null or empty shop id skips navigation, since TextUtils.isEmpty treats both as
            // empty.
            if (!TextUtils.isEmpty(adapter.getItem(position).getItem().getShop_id())) {
                StoreDetailActivity.start(adapter.fragment.getContext(),adapter.getItem(position).getItem().getShop_id());
            }
        } else {
            Bundle bundle = new Bundle();
            // The whole entity is passed as a Serializable under the key groupDetailed.
            bundle.putSerializable("groupDetailed", adapter.getItem(position));
            ActivityNavigator.startActivity(adapter.fragment.getContext(), ExtensionGrouponDetailedActivity.class, bundle);
        }
    }
}
