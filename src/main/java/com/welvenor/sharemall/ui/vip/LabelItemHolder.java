/*
 * Routes taps on a label row: the edit icon opens LabelEditActivity with that label, and any other
 * tap toggles the row's checkbox and copies its state into the label's is_select flag, which the
 * send-notice screen later reads to collect selected label ids.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipLabelItemBinding3;
import com.welvenor.sharemall.ui.vip.label.LabelEditActivity;

class LabelItemHolder extends BaseViewHolder {
    final LabelAdapter adapter;

    LabelItemHolder(LabelAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.iv_edit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("labelDetails", adapter.getItem(position));
            ActivityNavigator.startActivity(adapter.activity.getContext(), LabelEditActivity.class, bundle);
        } else {
            //标签checkbox
            CheckBox cb = ((VipLabelItemBinding3) getBinding()).checkBox;
            // The box is flipped by hand and then read back, so the stored flag always ends equal
            // to what the checkbox shows.
            cb.setChecked(!cb.isChecked());
            adapter.getItem(position).setIs_select(cb.isChecked());
        }
    }
}
