/*
 * Reuses OrderListFragment for group-buy orders and answers true from isGrouponOrder. loadData
 * gathers a page of group orders into the shared orderPage. If orderPage is still empty when the
 * request completes, random group-buy goods are loaded into it instead and shown.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.os.Bundle;

import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.sharemall.ui.personal.order.OrderListFragment;
import com.welvenor.sharemall.ui.personal.order.OrderOperateListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class GrouponOrderFragment extends OrderListFragment {
    /**
     * The state goes into the arguments bundle, while the button listener is set directly on the
     * instance.
     */
    public static GrouponOrderFragment newInstance(int orderState, OrderOperateListener orderButtonListener) {
        GrouponOrderFragment fragment = new GrouponOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", orderState);
        fragment.setArguments(bundle);
        fragment.setOrderButtonListener(orderButtonListener);
        return fragment;
    }

    @Override
    public boolean isGrouponOrder() {
        return true;
    }

    @Override
    protected void loadData() {
        // Unlike ExtensionGroupFragment, orderState is passed as is, with no -1 mapping. Each page
        // holds 20 orders.
        ApiFactory.create(GrouponApi.class).getGrouponOrders(LifecycleUtils.pageCount(page), 20, orderState)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<OrderItemEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<OrderItemEntity>> baseData) {
                        // A null data object or an empty list adds nothing, so orderPage keeps its
                        // contents.
                        if (baseData.getData() == null || CheckUtil.isEmpty(baseData.getData().getList())) {
                            return;
                        }
                        // Results are accumulated in orderPage rather than shown at once, and
                        // onComplete decides what to display.
                        orderPage.getList().addAll(baseData.getData().getList());
                        orderPage.setTotal_pages(baseData.getData().getTotal_pages());
                    }

                    @Override
                    public void onComplete() {
                        // For example, if the first page returns no orders, the list is empty and
                        // recommendations are loaded. In that branch the base onComplete is not
                        // called here, and showData is left to loadRecommendGoods.
                        if (orderPage.getList().isEmpty())
                            loadRecommendGoods();
                        else {
                            showData(orderPage);
                            super.onComplete();
                        }
                    }
                });
    }

    @Override
    protected void loadRecommendGoods() {
        ApiFactory.create(GrouponApi.class)
                .getRandomGrouponGoods("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> baseData) {
                        // Goods are appended only when the response has some. The page total is
                        // set only in that case.
                        if (!CheckUtil.isEmpty(baseData.getData())) {
                            orderPage.getList().addAll(baseData.getData());
                            orderPage.setTotal_pages(6);
                        }
                        // On the first page, a blank BaseEntity is inserted at index 0, ahead of
                        // the goods, even when no goods came back.
                        if (page == 0) orderPage.getList().add(0, new BaseEntity());
                        // Runs whether or not any goods were added.
                        showData(orderPage);
                    }
                });
    }
}
