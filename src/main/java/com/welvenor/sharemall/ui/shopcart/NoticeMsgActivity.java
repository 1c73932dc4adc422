/*
 * Lists the notices of one message type, with the title and type taken from intent extras. The
 * server returns pages of date groups, each holding a list of articles. onSuccess flattens these
 * into a single page for the adapter. The list is refresh-only with 20 groups requested per call,
 * and when a request completes while loadingType is 0, every notice of the type is marked read.
 */
package com.welvenor.sharemall.ui.shopcart;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;
import com.welvenor.baselibrary.data.entity.article.ShopCartArticleTimeEntity;
import com.welvenor.baselibrary.api.ArticleApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class NoticeMsgActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, ShopCartArticleEntity> {

    /**
     * Stays 1 until initData reads the extra. The adapter returns this value as the view type for
     * every row, so it must be set before the first bind.
     */
    int messageType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        // Gets a null title if the "messageTitle" extra is missing.
        getTvTitle().setText(getIntent().getStringExtra("messageTitle"));
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new NoticeMsgAdapter(this, getContext()));
        recyclerView.setLoadingListener(this);
        // Load-more is off, so the list changes only on refresh.
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        messageType = getIntent().getIntExtra("messageType", 1);
        // autoRefresh is called here and not in initView, so messageType is read before the first
        // request.
        recyclerView.autoRefresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(ArticleApi.class)
                .getMessageList(LifecycleUtils.pageCount(page), 20, new String[]{String.valueOf(messageType)})
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ShopCartArticleTimeEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<ShopCartArticleTimeEntity>> data) {
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData().getList())) {
                            // 把分组数据展开成一个列表
                            PageEntity<ShopCartArticleEntity> pageEntity = new PageEntity<>();
                            List<ShopCartArticleEntity> list = new ArrayList<>();
                            // Groups with an empty list are skipped. For example, groups [a,b], []
                            // and [c] become [a,b,c].
                            for (ShopCartArticleTimeEntity timeEntity : data.getData().getList()) {
                                if (!CheckUtil.isEmpty(timeEntity.getList()))
                                    list.addAll(timeEntity.getList());
                            }
                            pageEntity.setList(list);
                            // The total page count is copied from the grouped response, so paging
                            // follows the server's pages of groups rather than the number of
                            // flattened items.
                            pageEntity.setTotal_pages(data.getData().getTotal_pages());

                            NoticeMsgActivity.this.showData(pageEntity);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Uses the same rule as MailItemActivity: the type is marked read only
                        // when loadingType is 0.
                        if (NoticeMsgActivity.this.loadingType == 0) {
                            markNoticeRead();
                        }
                    }
                });
    }

    /**
     * Marks every notice of messageType as read, with the type sent as a string. The result is
     * ignored.
     */
    private void markNoticeRead() {
        ApiFactory.create(ArticleApi.class)
                .setTypeAllRead(String.valueOf(messageType))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }
}
