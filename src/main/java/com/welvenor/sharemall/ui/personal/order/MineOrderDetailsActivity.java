/*
 * Shows one order's header, its shop groups and each group's items, and lets the user act on the
 * order or on single items. loadOrderDetails requests the order by index and number,
 * showOrderDetails binds the result, fills the shop adapter and requests the latest logistics line
 * once an item has shipped. Each shop row builds its own item adapter, which decides per item
 * whether to offer after-sale and routes clicks to a refund application, an existing refund record
 * or the goods page. The order buttons call the base class operations with the loaded
 * orderDetails, and an OrderUpdateEvent posted anywhere triggers a reload.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.LatelyLogisticEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.OrderDetailsBinding;
import com.welvenor.sharemall.databinding.OrderSkuRefundBinding;
import com.welvenor.sharemall.databinding.StoreGoodsBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.personal.refund.ApplyRefundTypeActivity;
import com.welvenor.sharemall.ui.personal.refund.RefundDetailedActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one order, grouped by shop, with the latest logistics status. It reloads whenever an
 * OrderUpdateEvent is posted.
 */
public class MineOrderDetailsActivity extends BaseMineOrderActivity<OrderDetailsBinding> {

    OrderDetailsEntity orderDetails;
    private String orderNo, orderIndex, orderGrouponId;
    private BaseRecyclerAdapter<OrderItemEntity, BaseViewHolder> orderItemAdapter;

    /**
     * Needs an order number or an order index. With both empty it only shows a toast and starts
     * nothing; otherwise the three values travel as extras under the keys read back in initData
     * and by MineCommentActivity.
     */
    public static void start(Context context, String orderNo, String orderIndex, String orderGrouponId) {
        if (TextUtils.isEmpty(orderNo) && TextUtils.isEmpty(orderIndex)) {
            ToastUtil.show(R.string.baselib_not_data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", orderNo);
            bundle.putString("OrderIndex", orderIndex);
            bundle.putString("orderGrouponId", orderGrouponId);
            ActivityNavigator.startActivity(context, MineOrderDetailsActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mine_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so orderRefresh only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_order_details));
        binding.setClickHandler(this::doClick);
        binding.orderList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.orderList.setLayoutManager(new LinearLayoutManager(this));
        binding.orderList.setAdapter(orderItemAdapter = new OrderItemAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("OrderNo");
        orderIndex = getIntent().getStringExtra("OrderIndex");
        // Finishes early when there is no identifier, because loadOrderDetails has nothing to
        // request.
        if (TextUtils.isEmpty(orderNo) && TextUtils.isEmpty(orderIndex) && TextUtils.isEmpty(orderGrouponId)) {
            showToast(getString(R.string.sharemall_order_error_aguments));
            finish();
            return;
        }
        loadOrderDetails();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_copy) {
            // Every branch reads orderDetails, which showOrderDetails sets once the first load
            // succeeds.
            ClipboardUtils.copyText(this, orderDetails.getOrderNo());
        } else if (v.getId() == R.id.tv_order_function1) {
            // The left button shows getLeftButtonStr(), whose actions are the second operation;
            // the right one shows getRightButtonStr(), the first operation.
            onSecondOperate(orderDetails);
        } else if (v.getId() == R.id.tv_order_function2) {
            onFirstOperate(orderDetails);
        } else if (v.getId() == R.id.ll_logistics) {
            ActivityNavigator.startActivity(this, PacketLogisticDetailActivity.class, "OrderNo", orderDetails.getOrderNo());
        } else if (v.getId() == R.id.tv_contact_service) {
            // Opens the customer-service chat page in a web view, with its title as the page name.
            BaseWebviewActivity.start(getContext(), "客服", "https://support.example/chat?_type=wpa&qidian=true", null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderRefresh(OrderUpdateEvent entity) {
        // Reloads for any posted OrderUpdateEvent, whatever order number it carries.
        loadOrderDetails();
    }

    private void showOrderDetails(OrderDetailsEntity orderDetails) {
        this.orderDetails = orderDetails;
        binding.setOrder(orderDetails);
        // The adapter gets the per-shop groups, while the loop below checks the flat item list of
        // the same order.
        orderItemAdapter.setData(orderDetails.getOrders());
        // the logistics row is shown once any item has been shipped
        for (OrderSkusEntity orderSkusEntity : this.orderDetails.getSkus()) {
            if (orderSkusEntity.getIs_send() == 1) {
                binding.logisticsLayout.setVisibility(View.VISIBLE);
                loadLogistics(orderDetails.getOrderNo());
                break;
            }
        }
    }

    private void loadLogistics(String orderNo) {
        ApiFactory.create(OrderApi.class)
                .getLatestLogistic(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<LatelyLogisticEntity>>() {
                    @Override
                    public void onSuccess(BaseData<LatelyLogisticEntity> baseData) {
                        // The binding is updated only when a non-empty message arrives; otherwise
                        // the logistics field keeps its previous text, and failures are ignored.
                        if (baseData.getData() != null && !CheckUtil.isEmpty(baseData.getData().getMessage())) {
                            binding.setLogisticsInfo(TextUtils.isEmpty(baseData.getData().getMessage()) ? "暂无物流" : baseData.getData().getMessage());
                        }
                    }

                    @Override
                    public void onFail(BaseData<LatelyLogisticEntity> baseData) {

                    }
                });
    }

    /**
     * One row per shop group. Each row holds its own nested list of that group's items.
     */
    class OrderItemAdapter extends BaseRecyclerAdapter<OrderItemEntity, BaseViewHolder> {

        final MineOrderDetailsActivity activity;

        OrderItemAdapter(MineOrderDetailsActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.sharemall_item_order_details;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new OrderItemHolder(this, binding);
        }

        class OrderItemHolder extends BaseViewHolder<OrderItemEntity> {

            final OrderItemAdapter adapter;

            OrderItemHolder(OrderItemAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public StoreGoodsBinding getBinding() {
                return (StoreGoodsBinding) super.getBinding();
            }

            @Override
            public void bindData(OrderItemEntity item) {
                // A new item adapter is created on every bind and keeps the group, so item rows
                // can read its shop name and freight.
                getBinding().rvGoods.setLayoutManager(new LinearLayoutManager(adapter.activity.getContext()));
                BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> skuAdapter = new OrderSkuAdapter(this, adapter.activity.getContext(), item);
                getBinding().rvGoods.setAdapter(skuAdapter);
                skuAdapter.setData(item.getSkus());
                super.bindData(item);
            }

            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_store_name) {
                    // Store pages open only when the shop is present and its id is non-empty.
                    if (adapter.getItem(position).getShop() != null
                            && !TextUtils.isEmpty(adapter.getItem(position).getShop().getId())) {
                        StoreDetailActivity.start(adapter.activity.getContext(), adapter.getItem(position).getShop().getId());
                    }
                }
            }

            /**
             * Keeps the owning group so a refund request can copy that group's shop name and
             * freight onto the item.
             */
            class OrderSkuAdapter extends BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> {

                final OrderItemHolder holder;
                final OrderItemEntity orderItem;

                OrderSkuAdapter(OrderItemHolder holder, Context context, OrderItemEntity orderItem) {
                    super(context);
                    this.holder = holder;
                    this.orderItem = orderItem;
                }

                @Override
                public int getItemLayoutId(int position) {
                    return R.layout.sharemall_item_list_order_goods;
                }

                @Override
                public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                    return new OrderSkuHolder(this, binding);
                }

                class OrderSkuHolder extends BaseViewHolder<OrderSkusEntity> {

                    final OrderSkuAdapter skuAdapter;

                    OrderSkuHolder(OrderSkuAdapter skuAdapter, ViewDataBinding binding) {
                        super(binding);
                        this.skuAdapter = skuAdapter;
                    }

                    @Override
                    public OrderSkuRefundBinding getBinding() {
                        return (OrderSkuRefundBinding) super.getBinding();
                    }

                    @Override
                    public void bindData(OrderSkusEntity item) {
                        // after-sale is offered outside unfinished group orders, for items in status 2/3 or refunded, except type 1
                        boolean showRefund = (!skuAdapter.holder.adapter.activity.orderDetails.isGroupOrder() ||
                                skuAdapter.holder.adapter.activity.orderDetails.getTeam_info().getStatus() == 2)
                                && (item.getStatus() == 2 || item.getStatus() == 3 || item.getRefund_status() == 2)
                                && item.getType() != 1;
                        // Examples: in a group order whose team status is 1 the button is hidden
                        // whatever the item's status. In a plain order, an item with status 3 and
                        // type 0 shows it, while the same item with type 1 does not.
                        getBinding().setShowRefund(showRefund);
                        super.bindData(item);
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        if (v.getId() == R.id.tv_refund) {
                            // A refund status of 0 starts a new application; any other status
                            // opens the existing refund record by its refund number.
                            if (skuAdapter.getItem(position).getRefund_status() == 0) {
                                OrderSkusEntity sku = skuAdapter.getItem(position);
                                Bundle bundle = new Bundle();
                                if (skuAdapter.orderItem.getShop() != null) {
                                    // Sets these values on the list's own item object before it is
                                    // passed on, so the refund screen gets them without another
                                    // request.
                                    sku.setShopName(skuAdapter.orderItem.getShop().getName());
                                }
                                sku.setFreight(skuAdapter.orderItem.getFreight());
                                bundle.putSerializable("skuEntity", sku);
                                ActivityNavigator.startActivity(skuAdapter.holder.adapter.activity.getActivity(), ApplyRefundTypeActivity.class, bundle);
                            } else {
                                ActivityNavigator.startActivity(skuAdapter.holder.adapter.activity.getActivity(), RefundDetailedActivity.class, "OrderNo", skuAdapter.getItem(position).getRefund_no());
                            }
                        } else {
                            // Any click in the row other than the refund button opens the goods
                            // page by item code.
                            GoodsDetailsActivity.start(skuAdapter.holder.adapter.activity.getContext(), skuAdapter.getItem(position).getItem_code(), null);
                        }
                    }
                }
            }
        }
    }

    public void loadOrderDetails() {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .getOrderDetail(orderIndex, orderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderDetailsEntity> entity) {
                        if (entity.getData() != null) {
                            showOrderDetails(entity.getData());
                        } else {
                            showToast(getString(R.string.sharemall_lack_info));
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (orderDetails == null) {
                            finish();
                        }
                    }
                });
    }

}
