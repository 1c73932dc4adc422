/*
 * Shows one page of a product's comments, 20 per request, filtered by a flag passed in its
 * arguments. initView sets up the list with this fragment as its loading listener and a
 * CommentAdapter. initData then reads the item id and flag and calls refresh on the list. loadData
 * sends the request, and the page that comes back goes to the base class's showData. Load-more is
 * turned off, so new requests come only from refreshing.
 */
package com.welvenor.sharemall.ui.good.comment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.baselibrary.data.entity.comment.CommentPage;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class CommentListFragment extends BaseListFragment<RelativeListBinding, CommentItem> {

    /**
     * The id is the product's item id; pic is sent as the comment filter, and GoodsCommentActivity
     * passes "" and "1".
     */
    public static CommentListFragment newInstance(String id, String pic) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("comment_flag", pic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        adapter = new CommentAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both are set in initData and stay null if the fragment has no arguments.
     */
    private String itemId;
    private String commentFlag;

    @Override
    protected void initData() {
        if (getArguments() != null) {
            itemId = getArguments().getString("item_id");
            commentFlag = getArguments().getString("comment_flag");
        }
        // Must run after initView, because recyclerView is only assigned there.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        // The page index goes through LifecycleUtils.pageCount and each page holds 20 comments.
        // The subscription is bound to DESTROY_VIEW, so a late response is not delivered after the
        // view is gone.
        ApiFactory.create(GoodsApi.class)
                .getComments(LifecycleUtils.pageCount(page), 20, itemId, commentFlag)
                .compose(RxSchedulers.<BaseData<CommentPage>>applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<CommentPage>>(this) {
                    @Override
                    public void onSuccess(BaseData<CommentPage> data) {
                        CommentListFragment.this.showData(data.getData());
                    }
                });
    }
}
