/*
 * Runs the action buttons shown for an order, which are wired through the three
 * OrderOperateListener callbacks. Each callback first checks whether the order is a group order
 * and, if so, picks the action from the group team status; otherwise it picks from the order
 * status. Cancel, confirm-receipt, delete and remind go through requestOrderAction, and all but
 * remind are behind a confirmation dialog first; paying opens the online pay screen and sharing
 * fetches a poster. After a server action succeeds, an OrderUpdateEvent makes the order lists
 * reload, and on the details page the order is reloaded or the page closes.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.PayErrorGoods;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.order.OrderOperate;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.order.OrderPayOnlineActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import io.reactivex.Observable;

/**
 * Handles the operation buttons of an order, shared by the order list and the order details page.
 */
public abstract class BaseMineOrderActivity<T extends ViewDataBinding> extends BaseSkinActivity<T> implements OrderOperateListener {

    /**
     * Reloads the orders the screen shows. It runs when the screen comes back to the front, after
     * an order was paid, reviewed or refunded on another screen. The order list screens reload
     * their tabs through loadOrders().
     */
    public void loadData() {
    }

    /**
     * Has every order list of the screen load again from its first page. The lists reload on an
     * OrderUpdateEvent.
     */
    protected void loadOrders() {
        EventBus.getDefault().post(new OrderUpdateEvent());
    }

    /**
     * onRestart runs only when a stopped screen comes back, not on first launch, so subclasses
     * still load their first data themselves.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    /**
     * Status 2 and 3 open the goods page of the first SKU, so the order must carry at least one
     * SKU. Status 1 shares the group poster, which reads the team id from getGroupTeam(). Any
     * other status does nothing.
     */
    @Override
    public void onThirdOperate(OrderOperate entity) {
        switch (entity.getStatus()) {
            case 1: //待付款
                showShareDialog(entity);
                break;
            case 2: //待发货
            case 3: //已发货
                GoodsDetailsActivity.start(getContext(), entity.getSkus().get(0).getItem_code(), null);
                break;
        }
    }

    /**
     * Group orders switch on the team status instead of the order status, and the return keeps
     * them out of the regular switch below. Team status 2 opens the details page when
     * getLocation() is 0 and sends a seller reminder otherwise. Team statuses -5 and 3 both lead
     * to deletion. Unlisted statuses do nothing.
     */
    @Override
    public void onSecondOperate(OrderOperate entity) {
        if (entity.isGroupOrder()) {
            int status = entity.getGroupTeam().getStatus();
            switch (status) {
                case -1://待支付
                    showConfirmDialog(getString(R.string.sharemall_order_cancel), entity, KEY_SCENARIO_CANCEL);
                    break;
                case 2://参团成员已满
                    if (entity.getLocation() == 0) {
                        MineOrderDetailsActivity.start(getContext(), entity.getOrderNo(), null, entity.getPayOrderNo());
                    } else {
                        requestOrderAction(entity, KEY_SCENARIO_REMIND);
                    }
                    break;
                case -5:
                case 3://已成团
                    showConfirmDialog(getString(R.string.sharemall_order_delete), entity, KEY_SCENARIO_DELETE);
                    break;
            }
            return;
        }
        switch (entity.getStatus()) {
            case 1: //待付款
                showConfirmDialog(getString(R.string.sharemall_order_cancel), entity, KEY_SCENARIO_CANCEL);
                break;
            case 2: //待发货
                requestOrderAction(entity, KEY_SCENARIO_REMIND);
                break;
            case 4: //待评价
                ActivityNavigator.startActivity(this, PacketLogisticDetailActivity.class, "OrderNo", entity.getOrderNo());
                break;
            case 5: //已完成
            case 6: //已取消
                showConfirmDialog(getString(R.string.sharemall_order_delete), entity, KEY_SCENARIO_DELETE);
                break;
            // Status 3 opens the same logistics page as status 4.
            case 3: //已发货
                ActivityNavigator.startActivity(this, PacketLogisticDetailActivity.class, "OrderNo", entity.getOrderNo());
                break;
        }
    }

    /**
     * Group orders pay at team status -1 and share at team status 1, and do nothing at any other
     * team status. Regular orders pay at status 1, confirm receipt at 3, open the review screen at
     * 4 and delete at 5 or 6.
     */
    @Override
    public void onFirstOperate(OrderOperate entity) {
        if (entity.isGroupOrder()) {
            switch (entity.getGroupTeam().getStatus()) {
                case -1://待支付
                    payOrder(entity);
                    break;
                case 1://已参团
                    showShareDialog(entity);
                    break;
            }

            return;
        }
        switch (entity.getStatus()) {
            case 1:
                payOrder(entity);
                break;
            case 3: //已发货
                showConfirmDialog(getString(R.string.sharemall_order_receive_good), entity, KEY_SCENARIO_TAKE);
                break;
            case 5: //已完成
            case 6: //已取消
                showConfirmDialog(getString(R.string.sharemall_order_delete), entity, KEY_SCENARIO_DELETE);
                break;
            case 4: //待评价
                ActivityNavigator.startActivity(getContext(), MineCommentActivity.class, "OrderNo", entity.getOrderNo());
                break;
        }
    }

    /**
     * The request is sent only from the confirm listener, so closing the dialog any other way
     * changes nothing. info is inserted into the shared confirmation format string.
     */
    private void showConfirmDialog(String info, OrderOperate entity, String action) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContentText(getString(R.string.sharemall_format_confirm, info));
        confirmDialog.setConfirmListener(v -> requestOrderAction(entity, action));
        confirmDialog.show();
    }

    /**
     * Decides what a successful action does afterwards: the details page reloads or closes itself,
     * while list screens rely only on the posted event.
     */
    private boolean isDetailsPage() {
        return getActivity() instanceof MineOrderDetailsActivity;

    }

    /**
     * Scenario keys select both the request sent and the handling of its success; they are
     * compile-time constants so they can label switch cases.
     */
    private static final String KEY_SCENARIO_CANCEL = "order_cancel";
    private static final String KEY_SCENARIO_TAKE = "order_take";
    private static final String KEY_SCENARIO_DELETE = "order_delete";
    private static final String KEY_SCENARIO_REMIND = "order_remind";

    /**
     * Cancel and delete identify the order by getIndex(), while remind and confirm-receipt use the
     * order number; delete sends both.
     */
    private void requestOrderAction(OrderOperate entity, String scenario) {
        showLoading("");
        // cancelling is the request used unless the scenario selects another one
        Observable observable = ApiFactory.create(OrderApi.class)
                .cancelOrder(entity.getIndex());
        switch (scenario) {
            case KEY_SCENARIO_CANCEL:
                observable = ApiFactory.create(OrderApi.class).cancelOrder(entity.getIndex());
                break;
            case KEY_SCENARIO_REMIND:
                observable = ApiFactory.create(OrderApi.class).remindSeller(entity.getOrderNo());
                break;
            case KEY_SCENARIO_TAKE:
                observable = ApiFactory.create(OrderApi.class).confirmReceipt(entity.getOrderNo());
                break;
            case KEY_SCENARIO_DELETE:
                observable = ApiFactory.create(OrderApi.class).deleteOrder(entity.getIndex(), entity.getOrderNo());
                break;
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // onSuccess never runs on a destroyed screen.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Cancel and confirm-receipt keep the order, so the details page reloads
                        // it; delete removes it, so the details page finishes instead. Remind
                        // changes nothing shown, so it only shows a toast and posts no event.
                        switch (scenario) {
                            case KEY_SCENARIO_CANCEL:
                            case KEY_SCENARIO_TAKE:
                                EventBus.getDefault().post(new OrderUpdateEvent());
                                if (isDetailsPage()) {
                                    ((MineOrderDetailsActivity) getActivity()).loadOrderDetails();
                                }
                                break;
                            case KEY_SCENARIO_DELETE:
                                EventBus.getDefault().post(new OrderUpdateEvent());
                                if (isDetailsPage()) {
                                    finish();
                                }
                                break;
                            case KEY_SCENARIO_REMIND:
                                ToastUtil.show(getString(R.string.sharemall_operation_success));
                                break;
                        }
                    }
                });
    }


    /**
     * Builds the payment request from the order's pay order number, amount and pay deadline. Group
     * orders are marked with order type 9, while regular orders keep the entity's default type.
     * The SKUs travel with it as the pay-failure goods list, and both objects are passed in the
     * bundle under the keys shown.
     */
    private void payOrder(OrderOperate entity) {
        OrderPayEntity payEntity = new OrderPayEntity();
        payEntity.setPay_order_no(entity.getPayOrderNo());
        payEntity.setPay_amount(entity.getAmount());
        payEntity.setEnd_time(entity.getPayEndTime());
        if(entity.isGroupOrder()){
            payEntity.setOrder_type(9);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderPayEntity", payEntity);
        bundle.putSerializable("payFailGoods", new PayErrorGoods(payEntity).addGoodsOfSkus(entity.getSkus()));
        ActivityNavigator.startActivity(getContext(), OrderPayOnlineActivity.class, bundle);
    }

    /**
     * Only the first poster's image is shown; an empty poster list shows no dialog.
     */
    private void showShareDialog(OrderOperate entity) {
        showLoading("");
        ApiFactory.create(GrouponApi.class)
                .getGrouponPosters(entity.getGroupTeam().getTeam_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            ShareImageDialog shareDialog = new ShareImageDialog(getContext(), data.getData().get(0).getShare_img());
                            shareDialog.attachActivity(getActivity());
                            shareDialog.show();
                        }
                    }
                });
    }
}
