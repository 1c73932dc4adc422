/*
 * Lists the in-app messages for a single MailConfig passed in through the intent. initView reads
 * the config, sets the title and builds a pull-to-refresh list. Its autoRefresh call triggers
 * loadData, which fetches 20 items of the config's notice type. When a request completes while
 * loadingType is 0, every notice of that type is also marked read on the server. The config has to
 * be set before the adapter and autoRefresh, because both the layout choice and the request read
 * it.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.contacts.MailConfig;
import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MailItemActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, MailItem> {

    MailConfig config;

    /**
     * The "MailConfig" key must match the one read in initView, and the config must be
     * Serializable to travel in the Bundle.
     */
    public static void start(Context activity, MailConfig config) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MailConfig", config);
        ActivityNavigator.startActivity(activity, MailItemActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        config = (MailConfig) getIntent().getSerializableExtra("MailConfig");
        // Finishes before any list setup, so loadData never runs without a config.
        if (config == null) {
            showToast("没有配置站内信");
            finish();
            return;
        }
        getTvTitle()
                .setText(config.getTitle());
        recyclerView = binding.xrvData;
        recyclerView.setLoadingListener(this);
        // Load-more is off, so new data arrives only through pull-to-refresh and the first
        // autoRefresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MailAdapter(this, getContext()));
        // Called last, once the config, listener and adapter are all in place.
        recyclerView.autoRefresh();
    }

    /**
     * Left empty because every step of setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {
        ApiFactory.create(UserCenterApi.class)
                .getNoticeList(LifecycleUtils.pageCount(page), 20, config.getNotice_type())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<MailItem>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MailItem>> data) {
                        // A failed response or an empty list skips showData.
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData().getList())) {
                            MailItemActivity.this.showData(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (MailItemActivity.this.loadingType == 0) {
                            markNoticeRead();
                        }
                    }
                });
    }

    /**
     * Tells the server that every notice of this config's type has been read. The response body is
     * ignored.
     */
    private void markNoticeRead() {
        ApiFactory.create(UserCenterApi.class)
                .markAllNoticesRead(config.getNotice_type())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }
}
