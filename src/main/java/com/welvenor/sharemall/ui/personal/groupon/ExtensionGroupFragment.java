/*
 * Shows the user's group team orders in a paged XRecyclerView, filtered by the order_state
 * argument. When the first page comes back empty, a two-column grid of random recommended goods is
 * shown as the footer. initView builds the footer and list, and initData reads the state, loads
 * recommendations and starts the first refresh. Row clicks in ExtensionGroupViewHolder call
 * cancelGroup and showShareDialog. A successful cancel posts an OrderUpdateEvent, which
 * orderUpdate handles in every registered instance by removing the matching row.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsListBinding3;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.welvenor.sharemall.ui.shopcart.RecommendGoodsAdapter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>description 我的拼团 </p >
 *
 */

public class ExtensionGroupFragment extends BaseListFragment<RelativeListBinding, ExtensionGroupEntity> {

    /**
     * Set from the order_state argument in initData, or 0 when there are no arguments. The value
     * -1 sends a null status filter to the server.
     */
    private int orderState;
    /**
     * XRecyclerView's own footer, saved so it can be put back once the first page has orders.
     */
    private View defaultFootView;
    /**
     * Footer holding the recommended-goods grid; it replaces the default footer when the first
     * page is empty.
     */
    private GoodsListBinding3 emptyFooterBinding;
    private BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> goodsAdapter;

    /**
     * Keeps whichever footer is set visible in every load-more state, so the recommendations grid
     * is not hidden when loading finishes or there is nothing more to load.
     */
    private CustomFooterViewCallBack footerCallback = new CustomFooterViewCallBack() {
        @Override
        public void onLoadingMore(View yourFooterView) {
            yourFooterView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onLoadMoreComplete(View yourFooterView) {
            yourFooterView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSetNoMore(View yourFooterView, boolean noMore) {
            yourFooterView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The state goes into the arguments bundle, so it is still there when the fragment is
     * recreated.
     */
    public static ExtensionGroupFragment newInstance(int orderState) {
        ExtensionGroupFragment fragment = new ExtensionGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", orderState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life rather than its view's, and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        // Inflated with rlContent as the parent for layout params but not attached, because it is
        // later handed to setFootView.
        emptyFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_order_empty_footer, binding.rlContent, false);
        emptyFooterBinding.goodsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter = new RecommendGoodsAdapter(getContext());
        emptyFooterBinding.goodsList.setAdapter(goodsAdapter);

        // Must be assigned before initAdapter, which passes recyclerView to the adapter.
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Captured before any setFootView call replaces the footer.
        defaultFootView = recyclerView.getDefaultFootView();
        recyclerView.setLoadingListener(this);
        initAdapter();
    }

    @Override
    protected void initData() {
        // Read before refresh so that loadData sends the right state. Recommendations are
        // requested independently of the order list.
        orderState = getArguments() != null ? getArguments().getInt("order_state") : 0;
        loadRecommendGoods();
        recyclerView.refresh();
    }

    protected void initAdapter() {
        // The layout passed here is the empty-order layout, separate from the row layout returned
        // by getItemLayoutId.
        adapter = new ExtensionGroupAdapter(this, getContext(), recyclerView, R.layout.sharemall_item_order_empty);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes the first row whose id, as a string, equals the event identifier, and only when the
     * status is -1. For example, an id of 42 and the event ("42", -1) removes that row. Returning
     * right after remove stops the loop before it walks the changed data. A cancel in this
     * fragment has already removed the row, so its own event finds no match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderUpdate(OrderUpdateEvent event) {
        BaseRecyclerAdapter<ExtensionGroupEntity, BaseViewHolder> orderAdapter = adapter;
        if (orderAdapter == null)
            return;
        for (ExtensionGroupEntity orderItem : orderAdapter.getData()) {
            if (TextUtils.equals(String.valueOf(orderItem.getId()), event.getIdentifier()) && event.getStatus() == -1) {
                adapter.remove(orderItem);
                return;
            }
        }
    }

    /**
     * Requests 20 orders per page for the current page index. An orderState of -1 sends no status
     * filter.
     */
    @Override
    protected void loadData() {
        ApiFactory.create(GrouponApi.class)
                .getGroupTeamOrders(LifecycleUtils.pageCount(page), 20, orderState == -1 ? null : String.valueOf(orderState))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<ExtensionGroupEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<ExtensionGroupEntity>> baseData) {
                        showData(baseData.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only the first page decides the footer, because emptiness is judged
                        // there. For example, if page 0 returns no orders, adapter data is empty
                        // and the recommendations grid becomes the footer; later pages keep
                        // whatever footer is set.
                        if (page == 0) {
                            recyclerView.setLoadingMoreEnabled(true);
                            // Show the recommended goods footer when there are no orders
                            recyclerView.setFootView(CheckUtil.isEmpty(adapter.getData()) ? emptyFooterBinding.getRoot() : defaultFootView, footerCallback);
                        }
                    }
                });
    }

    /**
     * An empty or failed response leaves the grid as it was. The adapter already exists because
     * initView runs first.
     */
    private void loadRecommendGoods() {
        ApiFactory.create(GoodsApi.class)
                .getRandomGoods(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> baseData) {
                        if (!CheckUtil.isEmpty(baseData.getData()))
                            goodsAdapter.setData(baseData.getData());
                    }
                });
    }

    /**
     * Deletes on the server by group_team_id. On success it removes the row locally, then posts
     * the entity id with status -1, which orderUpdate treats as a removal.
     */
    void cancelGroup(final ExtensionGroupEntity entity){
        showLoading("");
        ApiFactory.create(GrouponApi.class).deleteTeamOrderInfo(entity.getGroup_team_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        adapter.remove(entity);
                        EventBus.getDefault().post(new OrderUpdateEvent(entity.getId(),-1));
                    }
                });
    }

    /**
     * Fetches poster items and opens a share dialog with the first poster's image.
     */
    void showShareDialog(final ExtensionGroupEntity groupEntity){
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getPosterItems("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (isSuccess(data) && !CheckUtil.isEmpty(data.getData())){
                            // Only the first poster is used; an empty or null list opens no dialog.
                            ShareImageDialog dialog = new ShareImageDialog(requireContext(), data.getData().get(0).getShare_img());
                            // The activity is attached before show is called.
                            dialog.attachActivity(getActivity());
                            dialog.show();
                        }
                    }
                });
    }
}
