/*
 * Handles one label row. Any click opens LabelEditActivity in edit mode, passing the label at this
 * position under labelDetails, the key that activity reads.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;

class LabelViewHolder extends BaseViewHolder {
    final LabelAdapter adapter;

    LabelViewHolder(LabelAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        Bundle bundle = new Bundle();
        bundle.putSerializable("labelDetails", adapter.getItem(position));
        ActivityNavigator.startActivity(adapter.listActivity.getContext(), LabelEditActivity.class, bundle);
    }
}
