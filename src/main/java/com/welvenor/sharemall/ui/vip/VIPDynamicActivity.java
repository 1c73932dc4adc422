/*
 * Lists the articles of the class named by the "classId" extra in a refreshable list, 20 articles
 * per request. The screen title comes from the "title" extra. loadData fetches the page for the
 * current page counter and passes the result to the base class's showData. Tapping a row opens
 * VIPNoticeDetailActivity with the article's address, title, time and read count.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.ArticleApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.article.ArticleListEntity;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RecyclerListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class VIPDynamicActivity extends BaseSkinXRecyclerActivity<RecyclerListBinding, ArticleListEntity> {

    /**
     * Read from the intent in initData and sent with every article request.
     */
    private String classId;
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipdynamic;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getIntent().getStringExtra("title"));
        recyclerView = binding.contentList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is turned off, so the list shows data only through refreshing.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        // The adapter is assigned inside the call, so the base class's adapter field and the list
        // share one instance.
        recyclerView.setAdapter(adapter = new DynamicAdapter(this,getContext()));
    }

    @Override
    protected void initData() {
        // Set before refresh so any loadData that follows sends this class id.
        classId = getIntent().getStringExtra("classId");
        binding.contentList.refresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(ArticleApi.class)
                .getArticleList(LifecycleUtils.pageCount(page), 20,classId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ArticleListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<ArticleListEntity>> data) {
                         VIPDynamicActivity.this.showData(data.getData());
                    }
                });
    }


    class DynamicAdapter extends BaseRecyclerAdapter<ArticleListEntity, BaseViewHolder> {
        /**
         * Lets holders start activities and read the screen's intent.
         */
        final VIPDynamicActivity  activity;

        DynamicAdapter(VIPDynamicActivity  activity, Context ctx) {
            super(ctx);
            this.activity = activity;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_vip_dynamic;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new DynamicViewHolder(this, binding);
        }
    }


    class DynamicViewHolder extends BaseViewHolder<ArticleListEntity> {

        /**
         * Gives the holder access to the clicked item and the owning activity.
         */
        final DynamicAdapter adapter;

        DynamicViewHolder(DynamicAdapter adapter, ViewDataBinding binding) {
            super(binding);
            this.adapter = adapter;
        }

        @Override
        public void bindData(ArticleListEntity item) {
            super.bindData(item);
        }

        @Override
        public void doClick(View view) {
            super.doClick(view);
                Intent intent = new Intent(adapter.activity, VIPNoticeDetailActivity.class);
                intent.putExtra("webview_type", 2);
                // Type 1 articles build their address from AppConfig.serverUrl followed by the
                // item's param. Every other type uses the item's own url. For example, a type 1
                // item with param "p" gives serverUrl + "p".
                intent.putExtra("webview_content", adapter.getItem(position).getType()==1?AppConfig.serverUrl+adapter.items.get(position).getParam():adapter.items.get(position).getUrl());
                intent.putExtra("webview_title", adapter.items.get(position).getTitle());
                intent.putExtra("time", adapter.items.get(position).getMMDDHHMMCreate_time());
                intent.putExtra("readNum", adapter.items.get(position).getRead_num());
                // The list's title is passed on, so the detail screen can show the same heading.
                intent.putExtra("title",adapter.activity.getIntent().getStringExtra("title"));
                adapter.activity.startActivity(intent);
        }
    }
}
