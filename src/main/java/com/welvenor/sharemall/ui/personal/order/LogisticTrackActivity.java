/*
 * Shows the tracking history of one order, looked up by the intent extra "OrderNo". All entries
 * arrive in one response, so loading more is turned off and refreshing reloads the whole list. On
 * success the entry list fills the adapter and the whole entity is bound to the header, whose
 * logistics number can be copied through the tv_copy button.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LogisticsBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LogisticTrackActivity extends BaseSkinXRecyclerActivity<LogisticsBinding, LogisticEntity.ListBean> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_logistic_track;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_logistics_detail));
        recyclerView = binding.dataList;
        // The request has no paging parameters, so only refresh is enabled.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity is passed both as the owning screen and as the Context.
        recyclerView.setAdapter(adapter = new LogisticTrackAdapter(this, this));
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_copy) {
            ClipboardUtils.copyText(this, binding.logisticsNoText.getText().toString());
        }
    }

    @Override
    protected void loadData() {
        ApiFactory.create(OrderApi.class)
                .getLogisticTrack(getIntent().getStringExtra("OrderNo"))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<LogisticEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<LogisticEntity> logisticEntityBaseData) {
                        // Only responses that isSuccess accepts update the screen; other responses
                        // leave it unchanged.
                        if (isSuccess(logisticEntityBaseData)) {
                            showLogistic(logisticEntityBaseData.getData());
                        }
                    }
                });

    }

    /**
     * The list is replaced only when the entity and its info list are both present, but the
     * entity, even null, is always bound to the header. executePendingBindings applies the header
     * at once instead of on the next frame.
     */
    public void showLogistic(LogisticEntity logisticEntity) {
        if (null != logisticEntity && null != logisticEntity.getInfo()) {
            adapter.setData(logisticEntity.getInfo());
        }
        binding.setLogistic(logisticEntity);
        binding.executePendingBindings();
    }
}
