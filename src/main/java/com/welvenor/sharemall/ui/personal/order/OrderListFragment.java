/*
 * Loads one order state, twenty per page, and hands each result to the list as a PageEntity of
 * BaseEntity rows. Every refresh and load-more starts a new orderPage. The order request fills it
 * in onSuccess and decides in onComplete whether to show it or fall back to recommended goods,
 * whose request fills and shows the same page. The fragment stays registered with EventBus from
 * onCreate to onDestroy and reloads whenever an order update is posted.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * One tab of the user's orders, filtered by the "order_state" argument: 0 all, 1 awaiting
 * payment, 2 awaiting shipping, 3 awaiting receipt, 4 awaiting review. A request collects its
 * rows in orderPage, which then goes to showData. When a first page brings no orders, the list
 * shows an empty-orders row followed by recommended goods instead.
 * <p>
 * The order buttons go to the OrderOperateListener, the hosting order screen.
 */
public class OrderListFragment extends BaseListFragment<RelativeListBinding, BaseEntity> {

    /**
     * Read in initData, just before the first refresh; 0 sends no state filter.
     */
    protected int orderState;

    /**
     * The rows of the request under way: orders, or the empty-orders row (a plain BaseEntity) and
     * recommended goods. It starts empty for every refresh and load-more.
     */
    protected PageEntity<BaseEntity> orderPage = new PageEntity<>();

    /**
     * Not kept in the arguments, so it is null in a fragment the system re-created until
     * getOrderButtonListener recovers it.
     */
    private OrderOperateListener orderButtonListener;

    public static OrderListFragment newInstance(int orderState, OrderOperateListener orderButtonListener) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", orderState);
        fragment.setArguments(bundle);
        fragment.setOrderButtonListener(orderButtonListener);
        return fragment;
    }

    public void setOrderButtonListener(OrderOperateListener orderButtonListener) {
        this.orderButtonListener = orderButtonListener;
    }

    /**
     * The listener given to newInstance, or, for a fragment the system re-created, the hosting
     * activity when it handles order buttons.
     */
    OrderOperateListener getOrderButtonListener() {
        // The activity is cached once found. The result stays null if the activity does not
        // implement the interface.
        if (orderButtonListener == null && getActivity() instanceof OrderOperateListener) {
            orderButtonListener = (OrderOperateListener) getActivity();
        }
        return orderButtonListener;
    }

    /**
     * Group-buy order lists show each order as one goods row with its group status.
     */
    public boolean isGrouponOrder() {
        // Always false here. The adapter reads it for every order and goods layout, so a subclass
        // returning true switches both to the group designs.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events can arrive while no view exists, since registration spans onCreate to onDestroy;
        // orderUpdate checks for that.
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
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingListener(this);
        adapter = new OrderListAdapter(this, getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing bundle means all orders. The state must be set before the refresh, because
        // loadData reads it.
        orderState = getArguments() != null ? getArguments().getInt("order_state") : 0;
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // A new page per request keeps the rows of an earlier request from being shown again.
        orderPage = new PageEntity<>();
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        orderPage = new PageEntity<>();
        super.onLoadMore();
    }

    /**
     * An order changed somewhere (paid, cancelled, received, deleted, reviewed): the list loads
     * again from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderUpdate(OrderUpdateEvent event) {
        // Skipped when there is no view, since the event can arrive before initView or after the
        // view is destroyed.
        if (recyclerView != null && getView() != null) {
            recyclerView.refresh();
        }
    }

    @Override
    protected void loadData() {
        // State 0 is sent as null, so no state goes with the request; other states are sent as
        // they are.
        ApiFactory.create(OrderApi.class).getOrderList(LifecycleUtils.pageCount(page), 20, orderState == 0 ? null : orderState)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<OrderItemEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<OrderItemEntity>> baseData) {
                        // A missing or empty reply adds nothing, which onComplete then treats as
                        // no orders.
                        if (baseData.getData() == null || CheckUtil.isEmpty(baseData.getData().getList())) {
                            return;
                        }
                        orderPage.getList().addAll(baseData.getData().getList());
                        orderPage.setTotal_pages(baseData.getData().getTotal_pages());
                    }

                    @Override
                    public void onComplete() {
                        // An empty page means this request brought no orders, on any page. The
                        // inherited onComplete is then skipped, and loadRecommendGoods finishes
                        // the load.
                        if (orderPage.getList().isEmpty()) {
                            loadRecommendGoods();
                        } else {
                            showData(orderPage);
                            super.onComplete();
                        }
                    }
                });
    }

    /**
     * Shown when a page brings no orders: on the first page the empty-orders row, then random
     * goods. The goods are not paged, so the list ends with them.
     */
    protected void loadRecommendGoods() {
        ApiFactory.create(GoodsApi.class)
                .getRandomGoods(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> baseData) {
                        if (!CheckUtil.isEmpty(baseData.getData())) {
                            orderPage.getList().addAll(baseData.getData());
                        }
                        // The placeholder goes first only when page is 0. For example, ten goods
                        // then make eleven rows: the empty row, then the goods.
                        if (page == 0) orderPage.getList().add(0, new BaseEntity());
                        // Total pages become page plus the row count; for example, page 0 with
                        // eleven rows gives 11. With no rows on a later page, it equals page.
                        orderPage.setTotal_pages(page + orderPage.getList().size());
                        showData(orderPage);
                    }
                });
    }
}
