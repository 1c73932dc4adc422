/*
 * Shows the VIP account balance in a list header above a paged list of balance records. Each load
 * fetches the balance first and only then the records: loadData calls loadBalance, whose observer
 * calls loadRecords from onComplete. The fetched balance is kept in a field so the withdraw button
 * can pass it on. The list is refreshed at startup and again each time the screen becomes visible.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipBalance;
import com.welvenor.baselibrary.data.entity.vip.VipRecord;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.VipBalanceBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class VipBalanceActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, VipRecord> {

    /**
     * Header view that shows the balance and holds the use and withdraw buttons.
     */
    private VipBalanceBinding topBinding;
    /**
     * Last balance returned by a successful request; it stays null until then, which the withdraw
     * click checks for.
     */
    private VipBalance balance;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.theme_color)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        // The title bar is recolored to the theme color with white text and a white back arrow,
        // matching the status bar color set in initImmersionBar.
        getTvTitle().setText("账户余额");
        getTvTitle().setTextColor(getResources().getColor(R.color.white));
        findViewById(R.id.rl_title_bar).setBackgroundColor(getResources().getColor(R.color.theme_color));
        ((ImageView) findViewById(R.id.iv_back)).setImageResource(R.mipmap.sharemall_ic_back_arrow_white);
        // llContent is given only for layout parameters (attach is false), because the view is
        // then added to the recycler as its header rather than to llContent.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.
                sharemall_item_vip_balance_top, binding.llContent, false);
        // Header clicks are routed to doClick, where tv_use and tv_withdraw are handled.
        topBinding.setClickListener(this::doClick);
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Records are requested in pages of 20, so load-more stays on alongside pull-to-refresh
        // to reach the later pages.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.addHeaderView(topBinding.getRoot());
        recyclerView.setAdapter(adapter = new RecordAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here fetches the balance and records again each time the activity becomes
        // visible, for example after returning from VIPWithdrawActivity.
        recyclerView.refresh();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_use) {
            MApplication.getInstance().backToHome();
        } else if (view.getId() == R.id.tv_withdraw) {
            // Withdrawing needs the loaded balance; until the first successful balance request it
            // is null and only a toast is shown.
            if (balance != null) {
                VIPWithdrawActivity.start(getContext(), balance);
            } else {
                ToastUtil.show("未获取到余额信息");
            }
        }
    }

    @Override
    protected void loadData() {
        loadBalance();
    }

    private void loadBalance() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipBalance("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<VipBalance>>() {
                    @Override
                    public void onSuccess(BaseData<VipBalance> data) {
                        // Only a response that isSuccess accepts updates the field and header;
                        // otherwise the previous balance is kept.
                        if (isSuccess(data)) {
                            balance = data.getData();
                            topBinding.setBalance(data.getData());
                            // Applies the new balance to the header right away instead of at the
                            // next frame.
                            topBinding.executePendingBindings();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Chaining the call here makes one load send the two requests in sequence,
                        // with records requested only after the balance request completes.
                        loadRecords();
                    }
                });
    }

    /**
     * Requests a page of 20 records starting at page; this observer takes the activity and is
     * the one that ends the refresh or progress state.
     */
    private void loadRecords() {
        ApiFactory.create(VipApi.class)
                .getVipRecords(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipRecord>>>(this) {

                    @Override
                    public void onSuccess(BaseData<PageEntity<VipRecord>> data) {
                        showData(data.getData());
                    }
                });
    }
}
