package com.welvenor.sharemall.ui.personal.refund;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.RefundApi;
import com.welvenor.baselibrary.core.event.RefundUpdateEvent;
import com.welvenor.baselibrary.core.network.ApiFactory;
import com.welvenor.baselibrary.core.network.ApiObserver;
import com.welvenor.baselibrary.core.network.RxSchedulers;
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
    protected int getContentView() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initUI() {
        getTvTitle().setText(getString(R.string.sharemall_refund_type_money_good));
        EventBus.getDefault().register(this);
        this.xRecyclerView = mBinding.xrvData;
        this.xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this activity so that row countdowns can trigger a list refresh.
        this.xRecyclerView.setAdapter(adapter = new RefundListAdapter(this, this, xRecyclerView, R.layout.sharemall_layout_refund_empty));
        this.xRecyclerView.setLoadingListener(this);
        // Only one page of 20 entries is ever requested, because loading more is turned off.
        this.xRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        // Calling refresh runs the loading listener, and that listener leads to doListData.
        xRecyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRefundData(RefundUpdateEvent event) {
        // This guard protects against an event that arrives before initUI has set up the list.
        if (xRecyclerView != null) {
            xRecyclerView.refresh();
        }
    }

    @Override
    protected void doListData() {
        // The page number comes from startPage, as managed by the base list activity, with a fixed
        // page size of 20.
        ApiFactory.create(RefundApi.class).getRefundList(LifecycleUtils.format(startPage), 20)
                .a(RxSchedulers.compose())
                .a(bindUntilEvent(ActivityEvent.DESTROY))
                .a(new ApiObserver<BaseData<PageEntity<RefundItem>>>(RefundListActivity.this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<RefundItem>> data) {
                        showData(data.getData());
                    }
                });
    }

}
