/*
 * Binds one entry of the full label list and marks it selected when its id is among the member's
 * labels. A long press asks for confirmation and then deletes the label.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class LabelHolder extends BaseViewHolder<VipLabel> {

    final LabelAdapter adapter;

    LabelHolder(LabelAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(VipLabel item) {
        // Reset first because rows are bound again after a removal; without it, a label just
        // detached from the member would stay marked.
        item.setIs_select(false);
        if (!CheckUtil.isEmpty(adapter.activity.hasLabelAdapter.getData())) {
            for (VipLabel saveLabel : adapter.activity.hasLabelAdapter.getData()) {
                if (TextUtils.equals(item.getId(), saveLabel.getId())) {
                    item.setIs_select(true);
                    break;
                }
            }
        }
        // Called after the flag is final, so whatever the base class does with the item sees the
        // updated value.
        super.bindData(item);
    }

    @Override
    public void onLongClick(View v) {
        super.onLongClick(v);

        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity.getContext());
        builder.setMessage("确认删除" + adapter.getItem(position).getLabel_name() + "标签吗？该操作不可逆");
        // position is read when the button is pressed, inside the lambda, not when the dialog is
        // built.
        builder.setPositiveButton("确定", (dialog, which) ->
                adapter.activity.removeLabel(adapter.getItem(position), true));
        builder.setNegativeButton("取消",null);
        builder.show();
    }

}
