/*
 * Lists the user's refund and after-sales requests in a pull-to-refresh list. initView wires the
 * list to RefundListAdapter and registers for RefundUpdateEvent. initData and each event call
 * refresh, which leads to one page being requested in loadData and passed to showData in the base
 * list activity. Rows call back into onRefresh when their countdown ends, which restarts the same
 * cycle.
 */
package com.welvenor.sharemall.ui.personal.refund;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.RefundApi;
import com.welvenor.baselibrary.core.event.RefundUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 售后/退款列表
 */

public class RefundListActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, RefundItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed page stops receiving refund events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_refund_type_money_good));
        // Registered here and released in onDestroy, so events arrive only while the page exists.
        EventBus.getDefault().register(this);
        // Sets the base class's recyclerView field from the binding; every refresh call in this
        // class goes through this field.
        this.recyclerView = binding.xrvData;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity, so rows can reach onRefresh and a context. It also
        // receives the layout passed as its empty default.
        this.recyclerView.setAdapter(adapter = new RefundListAdapter(this, this, recyclerView, R.layout.sharemall_layout_refund_empty));
        this.recyclerView.setLoadingListener(this);
        // Load-more is turned off, so new data in this class comes only through refresh.
        this.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        // Calling refresh runs the loading listener, and that listener leads to loadData.
        recyclerView.refresh();
    }

    /**
     * Posted, for example, by RefundApplySuccessActivity after an application, so the list reloads
     * from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRefundData(RefundUpdateEvent event) {
        // This guard protects against an event that arrives before initView has set up the list.
        if (recyclerView != null) {
            recyclerView.refresh();
        }
    }

    @Override
    protected void loadData() {
        // The page number comes from page, as managed by the base list activity, with a fixed
        // page size of 20.
        ApiFactory.create(RefundApi.class).getRefundList(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<RefundItem>>>(RefundListActivity.this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<RefundItem>> data) {
                        // Passes the page entity unchanged to the base list activity for display.
                        showData(data.getData());
                    }
                });
    }

}
