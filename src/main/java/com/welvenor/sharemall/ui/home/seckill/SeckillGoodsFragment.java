/*
 * Lists the goods of one seckill scene in a refreshable list. newInstance stores the scene id in
 * the fragment arguments. initData reads it back and calls refresh, and loadData picks the
 * endpoint from that id, asking for 20 items per page. Each response goes to the base class's
 * showData. Rows bind a VIP flag read once in initView, and a tap opens the goods details page for
 * that row's item code.
 */
package com.welvenor.sharemall.ui.home.seckill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.SeckillApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.welvenor.sharemall.databinding.SeckillGoodsBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

public class SeckillGoodsFragment extends BaseListFragment<RelativeListBinding, SeckillGoods> {

    /**
     * Set in initData and read by every loadData call; it is null when the fragment has no
     * arguments.
     */
    private String sceneId;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    /**
     * The "scene_id" key must match the key read in initData, or the fragment loads with a null
     * id.
     */
    public static SeckillGoodsFragment newInstance(String sceneId) {
        SeckillGoodsFragment fragment = new SeckillGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scene_id", sceneId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more is turned off, so new data comes only from refresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        // VIP status is read once when the view is created; a membership change shows only after
        // the view is rebuilt.
        boolean isVip = UserManager.getUserInfo().isVip();
        recyclerView.setAdapter(adapter = new SeckillGoodsAdapter(this, getContext(), recyclerView, isVip));
    }

    @Override
    protected void initData() {
        sceneId = null == getArguments() ? null : getArguments().getString("scene_id");
        // refresh comes after sceneId is assigned, because loadData reads sceneId to choose the
        // request.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        Observable<BaseData<PageEntity<SeckillGoods>>> observable;
        // Negative ids act as markers rather than real scenes: "-1" selects getTomorrowItems and
        // "-2" selects getYesterdayItems. Any other value, for example "15", goes to
        // getSeckillItems with the raw string.
        switch (CheckUtil.toInt(sceneId)) {
            case -1:
                observable = ApiFactory.create(SeckillApi.class).getTomorrowItems(LifecycleUtils.pageCount(page), 20);
                break;
            case -2:
                observable = ApiFactory.create(SeckillApi.class).getYesterdayItems(LifecycleUtils.pageCount(page), 20);
                break;
            default:
                observable = ApiFactory.create(SeckillApi.class).getSeckillItems(LifecycleUtils.pageCount(page), 20, sceneId);
                break;
        }

        // Binding to DESTROY drops responses that arrive after the fragment is gone. Only success
        // is handled here, so failures get the observer's default handling.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<SeckillGoods>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<SeckillGoods>> data) {
                        showData(data.getData());
                    }
                });
    }

    /**
     * Keeps the owning fragment for a Context on click, and a VIP flag fixed when the adapter is
     * created.
     */
    class SeckillGoodsAdapter extends BaseRecyclerAdapter<SeckillGoods, BaseViewHolder> {

        final SeckillGoodsFragment fragment;
        final boolean isVip;

        SeckillGoodsAdapter(SeckillGoodsFragment fragment, Context context, MyXRecyclerView recyclerView, boolean isVip) {
            super(context, recyclerView);
            this.fragment = fragment;
            this.isVip = isVip;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // Every row uses the same layout, whatever the view type.
            return R.layout.sharemall_item_goods_home;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new SeckillGoodsViewHolder(this, binding);
        }

        class SeckillGoodsViewHolder extends BaseViewHolder<SeckillGoods> {

            final SeckillGoodsAdapter adapter;

            SeckillGoodsViewHolder(SeckillGoodsAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void bindData(SeckillGoods item) {
                // Only the seckill item binding has the VIP flag, so other bindings skip it.
                if (getBinding() instanceof SeckillGoodsBinding) {
                    ((SeckillGoodsBinding) getBinding()).setIsVIP(adapter.isVip);
                }
                // The VIP flag is set before super.bindData, so it is already on the binding when
                // the item's data is bound.
                super.bindData(item);
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                // position is the holder's current row, so the item code opened matches the tapped
                // row.
                GoodsDetailsActivity.start(adapter.fragment.getContext(), adapter.getItem(position).getItem_code(), null);
            }
        }
    }

}
