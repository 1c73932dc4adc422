/*
 * Shows a paged list of income orders for one fan, filtered by an optional date range chosen in a
 * header row. The fan uid comes from the arguments set by newInstance. The header's text is the
 * only store of the range, written as two yyyy.MM.dd dates joined by the separator. loadData reads
 * both ends back from that text on every load. Choosing a range opens two pickers in turn, start
 * then end, and only the end picker's confirm writes the text and refreshes the list.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.welvenor.sharemall.databinding.EmptyViewBinding2;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Calendar;

public class VipOrderListFragment extends BaseListFragment<RelativeListBinding, VipOrderItem> {

    /**
     * Header row with the date choice; its dateView text holds the chosen range.
     */
    private EmptyViewBinding2 dateChoiceBinding;
    /**
     * Joins the two dates when they are written and splits them apart when they are read. split
     * takes it as a regular expression, which matches literally here because it has no special
     * characters.
     */
    private String dateSeparator = " - ";

    public static VipOrderListFragment newInstance(String fromUid) {
        VipOrderListFragment fragment = new VipOrderListFragment();
        Bundle args = new Bundle();
        args.putString("fansUid", fromUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        // Inflated with attachToRoot false, because the view is added below as a header of the
        // recycler view rather than to rlContent.
        dateChoiceBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_layout_date_choice, binding.rlContent, false);
        dateChoiceBinding.setClickListener(this);
        dateChoiceBinding.sortView.setVisibility(View.GONE);

        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addHeaderView(dateChoiceBinding.getRoot());

        recyclerView.setAdapter(adapter = new VipOrderAdapter(this, getContext()));
        // Load-more is off, so the list is loaded again only through refresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // Starts the first load through the list's refresh, the same path the end picker takes
        // after a range is chosen.
        recyclerView.refresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_date) {

            // The start picker opens seven days back unless the header already holds a range.
            Calendar startDate = getDaysAgoCalendar(-7);

            String currentDate = dateChoiceBinding.dateView.getText().toString();
            if (!TextUtils.isEmpty(currentDate) && currentDate.contains(dateSeparator)) {
                String[] dates = currentDate.split(dateSeparator);
                // The length check skips fragments of four characters or fewer, so parse is only
                // tried on a longer, date-like start.
                if (dates.length > 1 && dates[0].length() > 4) {
                    // Reopening the picker starts at the start date chosen last time.
                    startDate.setTime(DateUtils.parse(dates[0], "yyyy.MM.dd"));
                }
            }

            final TimePickerBuilder picker = new TimePickerBuilder(getContext(), (date, selectView) -> {
                Calendar earliestEndDate = Calendar.getInstance();
                // 24 * 3600000 ms is 24 hours, so the earliest end date is one day after the
                // chosen start.
                earliestEndDate.setTimeInMillis(date.getTime() + 24 * 3600000);
                TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), (endDate, selectView1) -> {
                    // The range text is written only here, after both picks, and the list is then
                    // refreshed once for the new range.
                    dateChoiceBinding.dateView.setText(DateUtils.format(date, "yyyy.MM.dd") + dateSeparator + DateUtils.format(endDate, "yyyy.MM.dd"));
                    recyclerView.refresh();
                });
                // Only the year, month and day columns are shown; the three time columns are off.
                pvTime.setType(new boolean[]{true, true, true, false, false, false});
                pvTime.setContentTextSize(14);
                pvTime.setTitleText(getString(R.string.sharemall_end_date));
                // The end range runs from one day after the start up to now, and the picker opens
                // at its earliest day.
                pvTime.setRangDate(earliestEndDate, Calendar.getInstance());
                pvTime.setDate(earliestEndDate);
                pvTime.build().show();
            });

            picker.setType(new boolean[]{true, true, true, false, false, false});
            picker.setContentTextSize(14);
            picker.setTitleText(getString(R.string.sharemall_start_date));
            picker.setSubmitText(getString(R.string.sharemall_next_step));
            // The start can be 365 days back at most and yesterday at the latest, which always
            // leaves at least one valid end day up to today.
            picker.setRangDate(getDaysAgoCalendar(-365), getDaysAgoCalendar(-1));
            picker.setDate(startDate);
            picker.build().show();
        }
    }

    /**
     * Returns now shifted by the given number of days; callers pass negative values to go back, so
     * -7 gives one week ago.
     */
    private Calendar getDaysAgoCalendar(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, day);
        return calendar;
    }

    /**
     * Returns one end of the range as shown in the header (pos 0 for the start, 1 for the end), or
     * null while no range has been chosen, so the first load sends no date filter.
     */
    private String getDateAt(int pos) {
        String currentDate = dateChoiceBinding.dateView.getText().toString();
        if (!TextUtils.isEmpty(currentDate) && currentDate.contains(dateSeparator)) {
            String[] dates = currentDate.split(dateSeparator);
            if (dates.length > pos && dates[pos].length() > 4) {
                return dates[pos];
            }
        }
        return null;
    }

    @Override
    protected void loadData() {
        // Requests 20 items for the current page, with the fan uid from the arguments and both
        // range ends. getArguments must have been set by newInstance. The request is disposed when
        // the fragment's view is destroyed, so no result reaches a destroyed view.
        ApiFactory.create(VipApi.class)
                .getFansIncome(CheckUtil.toText(page), 20,
                        this.getArguments().getString("fansUid"), getDateAt(0), getDateAt(1))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipOrderItem>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VipOrderItem>> data) {
                        VipOrderListFragment.this.showData(data.getData());
                    }
                });
    }
}
