/*
 * Shows a list of groupon goods for one category, whose id arrives in the fragment arguments under
 * the "comment_flag" key set by newInstance. initView wires up the recycler view, its loading
 * listener and an adapter that holds the user's VIP flag. initData starts a refresh, and loadData
 * fetches a page and passes it to showData. Clicks on an item come back to the fragment: the join
 * button of a goods item that has not started toggles a reminder on the server, and other clicks
 * open goods details. All requests are bound to DESTROY_VIEW.
 */
package com.welvenor.sharemall.ui.home.groupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * 商品列表
 */

public class GrouponGoodsFragment extends BaseListFragment<RelativeListBinding, GrouponGoods> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    /**
     * The id is stored under "comment_flag", the same key loadData reads back. When no arguments
     * are present, loadData sends null instead.
     */
    public static GrouponGoodsFragment newInstance(String id) {
        GrouponGoodsFragment fragment = new GrouponGoodsFragment();
        Bundle args = new Bundle();
        args.putString("comment_flag", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is turned off, so only refresh calls loadData. Each load asks for page
        // LifecycleUtils.pageCount(page) with 20 items.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        // The VIP flag is read once, when the view is built, and is kept on the adapter. Nothing
        // in this class updates it afterwards.
        boolean isVIP = UserManager.getUserInfo().isVip();
        adapter = new GrouponGoodsAdapter(this, getContext(), recyclerView, isVIP);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.autoRefresh();
    }

    @Override
    protected void loadData() {
        // The category id comes from the arguments and may be null. The page that comes back is
        // handed straight to showData.
        ApiFactory.create(GrouponApi.class)
                .getGrouponGoods(LifecycleUtils.pageCount(page), 20, getArguments() != null ? getArguments().getString("comment_flag") : null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GrouponGoods>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GrouponGoods>> data) {
                        showData(data.getData());
                    }
                });
    }

    /**
     * The call is chosen from the current is_remind value. A value of 1 means a reminder is set,
     * so it is removed; any other value sets one. Both calls use the item code.
     */
    private void toggleRemind(GrouponGoods entity) {
        Observable observable;
        if (entity.getIs_remind() == 1) {
            observable = ApiFactory.create(GrouponApi.class)
                    .unsetGrouponReminder(entity.getItem_code());
        } else {
            observable = ApiFactory.create(GrouponApi.class)
                    .setGrouponReminder(entity.getItem_code());
        }
        // Both choices share the same scheduler transform and DESTROY_VIEW binding, so the chain
        // is built only once.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The local flag flips only after the server succeeds, so 1 becomes 0 and
                        // 0 becomes 1. On failure it stays as it was. The whole list is then
                        // redrawn, because the item's position is not known here.
                        entity.setIs_remind(entity.getIs_remind() == 1 ? 0 : 1);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Holds the owning fragment, so item clicks can reach its toggleRemind and use its context to
     * open details.
     */
    class GrouponGoodsAdapter extends BaseRecyclerAdapter<GrouponGoods, BaseViewHolder> {
        public final GrouponGoodsFragment fragment;
        public boolean isVip;

        GrouponGoodsAdapter(GrouponGoodsFragment fragment, Context context, MyXRecyclerView recycleView, boolean isVip) {
            super(context, recycleView);
            this.fragment = fragment;
            this.isVip = isVip;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_floor_groupon_goods;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new GrouponGoodsViewHolder(this, binding);
        }

        class GrouponGoodsViewHolder extends BaseViewHolder<GrouponGoods> {

            private final GrouponGoodsAdapter adapter;

            GrouponGoodsViewHolder(GrouponGoodsAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void bindData(GrouponGoods o) {
                // isVip is set before super.bindData, so the layout has the flag when the item's own
                // bindings run.
                getBinding().setVariable(BR.isVip, adapter.isVip);
                super.bindData(o);
            }

            @Override
            public void doClick(View v) {
                // Base click handling runs first. The item at the holder's current position then
                // decides which branch is taken.
                super.doClick(v);
                // 未开始的拼团点击按钮切换提醒，其余点击进入商品详情
                if (v.getId() == R.id.sctv_join && !adapter.getItem(position).isStarted()) {
                    adapter.fragment.toggleRemind(adapter.getItem(position));
                } else {
                    // This branch is also reached for the join button once the groupon has
                    // started, so on a started item that button opens details instead of toggling
                    // the reminder.
                    GoodsDetailsActivity.start(adapter.fragment.getContext(), adapter.getItem(position).getItem_code(), null);
                }
            }
        }
    }

}
