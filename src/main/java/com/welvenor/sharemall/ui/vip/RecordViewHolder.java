/*
 * Opens VIPIncomeDetailActivity for a tapped balance record and passes along that record's order
 * number.
 */
package com.welvenor.sharemall.ui.vip;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class RecordViewHolder extends BaseViewHolder {

    final RecordAdapter adapter;

    RecordViewHolder(RecordAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // A record with a null or empty order number has no detail screen, so tapping it does
        // nothing; otherwise the number is sent under the "OrderNo" extra key.
        if (!TextUtils.isEmpty(adapter.getItem(position).getOrder_no())) {
            ActivityNavigator.startActivity(adapter.activity.getContext(), VIPIncomeDetailActivity.class,
                    "OrderNo", adapter.getItem(position).getOrder_no());
        }
    }
}
