/*
 * Binds one logistics tracking entry as a timeline row. The entry's time string is parsed with the
 * pattern "yyyy-MM-dd HH:mm:ss" and shown twice, as month-day and as hour-minute. The row's
 * position, checked against the adapter's item count, decides which connecting lines are shown and
 * which dot drawable is used.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LogisticsItemBinding;

class LogisticItemHolder extends BaseViewHolder<LogisticEntity.ListBean> {
    /**
     * Kept only to read the current item count, so the holder can tell whether its row is the
     * last.
     */
    final LogisticTrackAdapter adapter;


    LogisticItemHolder(LogisticTrackAdapter logisticTrackAdapter, ViewDataBinding binding) {
        super(binding);
        adapter = logisticTrackAdapter;
    }

    @Override
    public void bindData(LogisticEntity.ListBean trackItem) {
        LogisticsItemBinding binding = getBinding();
        // The same time string is parsed once for each text; it has to match the full date-time
        // pattern.
        binding.dateText.setText(DateUtils.format(DateUtils.parse(trackItem.getTime(), "yyyy-MM-dd HH:mm:ss"),
                "MM-dd"));
        binding.timeText.setText(DateUtils.format(DateUtils.parse(trackItem.getTime(), "yyyy-MM-dd HH:mm:ss"),
                "HH:mm"));
        // the last entry ends the timeline, the first one is highlighted
        if (position == (adapter.getItemCount() - 1)) {
            binding.bottomLine.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.GONE);
        } else {
            binding.bottomLine.setVisibility(View.GONE);
            binding.line.setVisibility(View.VISIBLE);
        }
        // With a single entry, both rules apply: the row shows the top and bottom lines and the
        // highlighted dot, and hides the middle line.
        if(position == 0){
            binding.topLine.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(R.drawable.sharemall_oval_40dp_b52902);

        } else {
            binding.topLine.setVisibility(View.GONE);
            binding.iconImage.setImageResource(R.drawable.sharemall_oval_40dp_cad5de);

        }
        super.bindData(trackItem);
    }


    @Override
    public LogisticsItemBinding getBinding() {
        return (LogisticsItemBinding) super.getBinding();
    }
}
