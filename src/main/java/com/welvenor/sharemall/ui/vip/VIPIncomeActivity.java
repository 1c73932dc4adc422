/*
 * Shows VIP performance income: a summary card for today, week, month or all time above a paged
 * list that holds either orders or rebate entries. initData registers the tab views, then
 * loadIncomeInfo fetches the summary once; when that request completes the list is refreshed, and
 * loadData chooses the order or rebate endpoint from listType. Day tabs only switch which summary
 * bucket is shown, while status tabs set statusFilter or listType, clear the list and reload it.
 * The order list is also filtered by the order number typed into the search box, sent with each
 * page request.
 */
package com.welvenor.sharemall.ui.vip;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.MyVIPIncomeInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPIncomeListEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.IncomeStatisticsBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class VIPIncomeActivity extends BaseSkinXRecyclerActivity<IncomeStatisticsBinding, BaseEntity> implements
        XRecyclerView.LoadingListener {

    private List<CheckedTextView> dayTabs = new ArrayList<>();//日期选择栏
    private List<TextView> statusTabs = new ArrayList<>();//状态选择栏

    // 1: order list, 2: rebate list
    private int listType = 1;
    /**
     * Status code sent with order-list requests: 0 all, 1 refund, 2 not finished, 3 finished; it
     * starts at 0, and the rebate tab leaves it unchanged.
     */
    private int statusFilter;
    /**
     * Summary from getVipIncomeInfo; it stays null until that request succeeds, and showIncomeInfo
     * does nothing while it is null.
     */
    private MyVIPIncomeInfoEntity incomeInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipincome;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("\u4e1a\u7ee9\u6536\u5165");
        binding.tvEndDate.setText("\u622a\u6b62" + DateUtils.formatDate(DateUtils.now()));
        recyclerView = binding.rvContent;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNoMore(false);
        recyclerView.setLoadingMoreEnabled(true);
        // Pull-to-refresh and load-more events come to this activity as the XRecyclerView
        // LoadingListener.
        recyclerView.setLoadingListener(this);
        adapter = new IncomeAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
        // The keyboard's search action does the same as tv_search: it hides the keyboard and
        // refreshes, so the order page is requested with the new text; returning true consumes the
        // action, and any other action returns false.
        binding.etOrderNo.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClipboardUtils.hideKeyboard(binding.etOrderNo);
                recyclerView.refresh();
                return true;
            }
            return false;
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When the app bar is fully collapsed, the filter bar gets a plain white
                // background; in any other state it uses the drawable background.
                if (state == State.COLLAPSED) {
                    binding.llFilter.setBackgroundColor(Color.WHITE);
                } else {
                    binding.llFilter.setBackgroundResource(R.drawable.sharemall_radius_ltrt12dp_ff);
                }
            }
        });
    }

    @Override
    protected void initData() {
        dayTabs.add(binding.tvToday);
        dayTabs.add(binding.tvWeek);
        dayTabs.add(binding.tvMonth);
        dayTabs.add(binding.tvTotal);
        statusTabs.add(binding.tvAll);
        statusTabs.add(binding.tvRefund);
        statusTabs.add(binding.tvFinish);
        statusTabs.add(binding.tvNotFinish);
        statusTabs.add(binding.tvRebate);
        // The list is not loaded here; loadIncomeInfo refreshes it only after the summary request
        // completes.
        loadIncomeInfo();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int i = view.getId();
        // Day tabs change only the displayed summary and trigger no request.
        if (i == R.id.tv_today || i == R.id.tv_week || i == R.id.tv_month || i == R.id.tv_total) {
            updateDayTabs(view);
        } else if (i == R.id.tv_all) {
            statusFilter = 0;
            updateStatusTabs(view);
        } else if (i == R.id.tv_refund) {
            statusFilter = 1;
            updateStatusTabs(view);
        } else if (i == R.id.tv_finish) {
            statusFilter = 3;
            updateStatusTabs(view);
        } else if (i == R.id.tv_not_finish) {
            statusFilter = 2;
            updateStatusTabs(view);
        } else if (i == R.id.tv_rebate) {
            // The rebate tab switches to the rebate list without touching statusFilter, which that
            // list's request does not send.
            updateStatusTabs(view);
        } else if (i == R.id.tv_search) {
            ClipboardUtils.hideKeyboard(binding.etOrderNo);
            recyclerView.refresh();
        }
    }

    /**
     * Checks the tapped day tab and enlarges it to 15, resets the others to 14, then redraws the
     * summary for the checked tab; views are compared by identity because dayTabs holds the same
     * view objects.
     */
    private void updateDayTabs(View view) {
        for (CheckedTextView childTab : dayTabs) {
            if (childTab == view) {
                childTab.setTextSize(15);
                childTab.setChecked(true);
            } else {
                childTab.setTextSize(14);
                childTab.setChecked(false);
            }
        }
        showIncomeInfo();
    }

    /**
     * Highlights the tapped status tab, sets listType from it, and shows the search row only for
     * the order list; clearing the adapter before the refresh keeps rows of the old type off
     * screen until the new page arrives.
     */
    private void updateStatusTabs(View view) {
        for (TextView childTab : statusTabs) {
            if (childTab.getId() == view.getId()) {
                childTab.setTextSize(15);
                childTab.setTextColor(getResources().getColor(R.color.black_1d1e1f));
            } else {
                childTab.setTextSize(14);
                childTab.setTextColor(getResources().getColor(R.color.gray_99));
            }
        }

        if (view.getId() == R.id.tv_rebate) {
            listType = 2;
            binding.llSearch.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.GONE);
        } else {
            listType = 1;
            binding.llSearch.setVisibility(View.VISIBLE);
            binding.tvSearch.setVisibility(View.VISIBLE);
        }
        adapter.clear();
        recyclerView.refresh();
    }

    private void showIncomeInfo() {
        if (incomeInfo != null) {
            // Today is the fallback when week, month and total are all unchecked, as before any
            // day tab is tapped. Example: after tapping tv_month only tvMonth is checked, so the
            // month bucket is bound.
            MyVIPIncomeInfoEntity.TotalBean total = incomeInfo.getToday();
            if (binding.tvWeek.isChecked()) {
                total = incomeInfo.getWeek();
            } else if (binding.tvMonth.isChecked()) {
                total = incomeInfo.getMonth();
            } else if (binding.tvTotal.isChecked()) {
                total = incomeInfo.getTotal();
            }
            binding.setTotal(total);
            // Applies the new total right away rather than on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void loadData() {
        // listType 1 pages orders with the search text and status filter; any other value pages
        // rebate entries.
        if (listType == 1) {
            loadOrderPage();
        } else {
            loadIncomeListPage();
        }
    }

    private void loadIncomeInfo() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipIncomeInfo(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MyVIPIncomeInfoEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<MyVIPIncomeInfoEntity> data) {
                        if (isSuccess(data)) {
                            incomeInfo = data.getData();
                            showIncomeInfo();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs after onSuccess even when isSuccess was false, so the first list
                        // load starts once the summary request finishes.
                        recyclerView.refresh();
                    }
                });
    }

    private void loadOrderPage() {
        ApiFactory.create(VipApi.class)
                .getVipIncomeOrders(LifecycleUtils.pageCount(page), 20, binding.etOrderNo
                        .getText().toString().trim(), statusFilter)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipOrderItem>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VipOrderItem>> data) {
                        if (!isSuccess(data)) return;
                        // Server items are copied into a BaseEntity page so both list types go
                        // through the same showData and adapter.
                        PageEntity<BaseEntity> pageData = new PageEntity<>();
                        pageData.setList(new ArrayList<>(data.getData()
                                .getList()));
                        pageData.setTotal_pages(data.getData().getTotal_pages());
                        showData(pageData);
                    }
                });
    }

    private void loadIncomeListPage() {
        // Rebate pages send no search text or status filter; like order pages, they are 20 items
        // long.
        ApiFactory.create(VipApi.class)
                .getVipIncomeList(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VIPIncomeListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VIPIncomeListEntity>> data) {
                        if (!isSuccess(data)) return;
                        PageEntity<BaseEntity> pageData = new PageEntity<>();
                        pageData.setList(new ArrayList<>(data.getData()
                                .getList()));
                        pageData.setTotal_pages(data.getData().getTotal_pages());
                        showData(pageData);
                    }
                });
    }
}
