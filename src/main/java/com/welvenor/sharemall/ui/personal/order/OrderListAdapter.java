/*
 * Renders the mixed rows of an order list and routes their taps. The view type comes from the
 * item's class. The layout comes from that type and the fragment's isGrouponOrder flag, and the
 * holder from the class of the inflated binding, so each layout and its binding class must stay
 * paired. Order buttons go to the fragment's OrderOperateListener. Other taps open the order
 * details, the shop page, the goods page or the home tab.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoHomeLikeBinding;
import com.welvenor.sharemall.databinding.OrderItemBinding;
import com.welvenor.sharemall.databinding.OrderItemBinding2;
import com.welvenor.sharemall.ui.MainActivity;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows of an order list: orders (a group-buy order as one goods row with its group status), the
 * empty-orders row (a plain BaseEntity) and recommended goods.
 */
class OrderListAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    /**
     * Anything that is neither an order nor a goods entity, such as the placeholder BaseEntity,
     * becomes the empty-orders row.
     */
    private static final int TYPE_ORDER = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_GOODS = 2;

    /**
     * Gives the group-buy flag and the button listener. Both are read when needed, so a listener
     * resolved later still applies.
     */
    final OrderListFragment fragment;

    OrderListAdapter(OrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        BaseEntity item = getItem(position);
        if (item instanceof OrderItemEntity) {
            return TYPE_ORDER;
        }
        return item instanceof GoodsDetailedEntity ? TYPE_GOODS : TYPE_EMPTY;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_ORDER:
                // One flag switches both the order and the goods layouts between the plain and
                // group-buy designs, so the two row types always change together.
                return fragment.isGrouponOrder() ? R.layout.sharemall_item_order_group : R.layout.sharemall_item_order;
            case TYPE_GOODS:
                return fragment.isGrouponOrder() ? R.layout.sharemall_item_order_recommend_good_group : R.layout.sharemall_item_order_recommend_good;
            default:
                return R.layout.sharemall_item_order_empty;
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // The holder is picked by binding class, not view type. Any other binding class falls
        // through to GoodsHolder, so a new row layout must be added here or its clicks will cast
        // the item to GoodsDetailedEntity.
        if (binding instanceof OrderItemBinding) {
            return new OrderHolder(binding);
        } else if (binding instanceof OrderItemBinding2) {
            return new GroupOrderHolder(binding);
        } else if (binding instanceof GoHomeLikeBinding) {
            return new EmptyHolder(binding);
        }
        return new GoodsHolder(binding);
    }

    void openOrderDetails(OrderItemEntity order) {
        // Shared by both order holders and by the goods rows inside an order, so all of them open
        // the same details screen.
        MineOrderDetailsActivity.start(context, order.getOrderNo(), order.getIndex(), null);
    }

    /**
     * A plain order: shop, goods, status, amount and the two buttons. The left button
     * (tv_order_function1) shows getLeftButtonStr(), the actions of the second operation; the right
     * one shows getRightButtonStr(), the first operation.
     */
    class OrderHolder extends BaseViewHolder<OrderItemEntity> {

        OrderHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public OrderItemBinding getBinding() {
            return (OrderItemBinding) super.getBinding();
        }

        @Override
        public void bindData(OrderItemEntity item) {
            // A fresh inner adapter is made on every bind, so a recycled row never keeps the goods
            // of the order it showed before.
            OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(context, item);
            getBinding().goodsList.setLayoutManager(new LinearLayoutManager(context));
            getBinding().goodsList.setAdapter(goodsAdapter);
            goodsAdapter.setData(item.getSkus());
            super.bindData(item);
        }

        @Override
        public void doClick(View view) {
            // The order is fetched by the holder's current position at click time, not kept from
            // bindData.
            OrderItemEntity order = (OrderItemEntity) getItem(position);
            OrderOperateListener listener = fragment.getOrderButtonListener();
            // The buttons cross over: the left one triggers the second operation and the right one
            // the first. Without a listener, both do nothing.
            if (view.getId() == R.id.tv_order_function1) {
                if (listener != null) listener.onSecondOperate(order);
            } else if (view.getId() == R.id.tv_order_function2) {
                if (listener != null) listener.onFirstOperate(order);
            } else if (view.getId() == R.id.tv_store_name) {
                // A shop that is missing or has no id opens nothing.
                if (order.getShop() != null && !TextUtils.isEmpty(order.getShop().getId())) {
                    StoreDetailActivity.start(context, order.getShop().getId());
                }
            } else {
                // Any other click on the row opens the order details.
                openOrderDetails(order);
            }
        }
    }

    /**
     * A group-buy order: its first goods, the group status and, while the group still gathers
     * members, the time left. The left button is the second operation, the group button the third
     * (share the poster while unpaid or gathering, buy again once paid).
     */
    class GroupOrderHolder extends BaseViewHolder<OrderItemEntity> {

        GroupOrderHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public OrderItemBinding2 getBinding() {
            return (OrderItemBinding2) super.getBinding();
        }

        @Override
        public void bindData(OrderItemEntity item) {
            OrderItemBinding2 binding = getBinding();
            // Only the first goods is shown; an order with no goods binds null.
            binding.setOrderSku(CheckUtil.isEmpty(item.getSkus()) ? null : item.getSkus().get(0));
            // Milliseconds until the group closes; an end time 90000 ms ahead gives 90000. A past
            // end time gives a negative value, and the countdown is hidden.
            long left = DateUtils.parseToMillis(item.getTeam_end_time()) - System.currentTimeMillis();
            if (item.getGroupTeam().grouping() && left > 0) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.countdownView.start(left);
            } else {
                binding.timeLayout.setVisibility(View.GONE);
                // Stopping keeps a recycled row from running the countdown of the order it showed
                // before.
                binding.countdownView.stop();
            }
            super.bindData(item);
        }

        @Override
        public void doClick(View view) {
            OrderItemEntity order = (OrderItemEntity) getItem(position);
            OrderOperateListener listener = fragment.getOrderButtonListener();
            // Buttons are matched by view identity; every other view opens the details.
            if (view == getBinding().functionText) {
                if (listener != null) listener.onSecondOperate(order);
            } else if (view == getBinding().functionGroupText) {
                if (listener != null) listener.onThirdOperate(order);
            } else {
                openOrderDetails(order);
            }
        }
    }

    /**
     * Shown above the recommended goods when there are no orders; its button goes back to the home
     * tab.
     */
    class EmptyHolder extends BaseViewHolder<BaseEntity> {

        EmptyHolder(ViewDataBinding binding) {
            super(binding);
            // The row's own listener is removed and the row is made unclickable, so a tap on its
            // background does nothing.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }

        @Override
        public void doClick(View view) {
            // Switches the main screen to the home tab, then finishes every activity except
            // MainActivity.
            EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
            AppActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    /**
     * A recommended goods; a click opens its page.
     */
    class GoodsHolder extends BaseViewHolder<GoodsDetailedEntity> {

        GoodsHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void doClick(View view) {
            GoodsDetailsActivity.start(context, ((GoodsDetailedEntity) getItem(position)).getItem_code(), null);
        }
    }

    /**
     * The goods of one order; a click on any of them opens the order.
     */
    class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> {

        /**
         * The parent order, kept so that each goods row opens the whole order.
         */
        final OrderItemEntity order;

        OrderGoodsAdapter(Context context, OrderItemEntity order) {
            super(context);
            this.order = order;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_order_goods;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<OrderSkusEntity>(binding) {
                @Override
                public void doClick(View view) {
                    openOrderDetails(order);
                }
            };
        }
    }
}
