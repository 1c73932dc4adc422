/*
 * Payment success screen. It shows the amount paid in a header above a two-column grid of
 * recommended goods, and its buttons lead to the order list or home. On creation it closes
 * GoodsDetailsActivity, and also the VIP screens when VIPGiftDetailActivity is open. initData
 * reads the order entity and calls refresh. loadData then fetches groupon or regular random goods,
 * depending on the order type.
 */
package com.welvenor.sharemall.ui.good.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ListPageBinding;
import com.welvenor.sharemall.databinding.PaySuccessBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.personal.groupon.MineGrouponActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;
import com.welvenor.sharemall.ui.shopcart.RecommendGoodsAdapter;
import com.welvenor.sharemall.ui.vip.VIPGiftDetailActivity;
import com.welvenor.sharemall.ui.vip.VipGiftActivity;
import com.welvenor.sharemall.ui.vip.VipTaskActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 描述：支付成功页面
 */
public class PayResultActivity extends BaseSkinXRecyclerActivity<ListPageBinding, GoodsDetailedEntity> {

    private PaySuccessBinding topBinding;
    private OrderPayEntity orderPayEntity;

    /**
     * A null order shows a notice and starts nothing.
     */
    public static void start(Context context, OrderPayEntity orderPay) {
        if (null != orderPay) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("order_entity", orderPay);
            ActivityNavigator.startActivity(context, PayResultActivity.class, bundle);
        } else {
            ToastUtil.show(R.string.sharemall_not_order_data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_pay_result;
    }

    @Override
    protected void initView() {
        AppActivityManager.getInstance().finishActivityOfClass(GoodsDetailsActivity.class);
        // Inflated against contentLayout for its layout params but not attached, because the list
        // adds the root itself as a header.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_layout_pay_result_top, binding.contentLayout, false);
        recyclerView = binding.recyclerView;
        recyclerView.addHeaderView(topBinding.getRoot());
        recyclerView.setAdapter(adapter = new RecommendGoodsAdapter(getContext()));
        recyclerView.setLoadingListener(this);
        // Loading more is off, so goods arrive only through a refresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The VIP gift screens are closed only when the gift detail screen is on the stack; other
        // paths leave them alone.
        if (AppActivityManager.getInstance().hasActivityOfClass(VIPGiftDetailActivity.class)) {
            AppActivityManager.getInstance().finishActivityOfClass(VIPGiftDetailActivity.class);
            AppActivityManager.getInstance().finishActivityOfClass(VipGiftActivity.class);
            AppActivityManager.getInstance().finishActivityOfClass(VipTaskActivity.class);
        }
    }

    @Override
    protected void initData() {
        orderPayEntity = (OrderPayEntity) getIntent().getSerializableExtra("order_entity");
        if (null != orderPayEntity) {
            // getShowPrice is appended to the actual-payment label. Without an entity, the else
            // branch shows 0.00 formatted by NumberUtils.
            topBinding.price.setText(getString(R.string.sharemall_actual_payment) + orderPayEntity.getShowPrice());
        } else {
            topBinding.price.setText(getString(R.string.sharemall_actual_payment) + NumberUtils.formatPrice("0.00"));
        }
        // Placed after the entity is read, since loadGoods reads its order type.
        recyclerView.refresh();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        if (id == R.id.tv_read_order) {
            //查看订单
            Class<? extends Activity> orderListClass = MineOrderActivity.class;
            // Order type 9 opens MineGrouponActivity and any other type opens MineOrderActivity.
            // The old instance is finished first, so a fresh list opens.
            if (orderPayEntity.getOrder_type() == 9) {
                orderListClass = MineGrouponActivity.class;
            }
            AppActivityManager.getInstance().finishActivityOfClass(orderListClass);
            ActivityNavigator.startActivity(this, orderListClass);
            finish();
        } else if (id == R.id.tv_back_home) {
            //返回首页
            MApplication.getInstance().backToHome();
        }
    }

    @Override
    protected void loadData() {
        loadGoods();
    }

    private void loadGoods() {
        io.reactivex.Observable observable;
        // Order type 9 asks GrouponApi for random groupon goods, and any other type asks GoodsApi
        // for random goods; both take an empty argument and return the same list type.
        if (orderPayEntity.getOrder_type() == 9) {
            observable = ApiFactory.create(GrouponApi.class)
                    .getRandomGrouponGoods("");
        } else {
            observable = ApiFactory.create(GoodsApi.class)
                    .getRandomGoods("");
        }
        // Schedulers are applied before bindUntilEvent, and the subscription ends when the
        // activity is destroyed.
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> data) {
                        // An empty or null list is skipped, so the grid keeps whatever it already
                        // had.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            showData(data.getData(), data.getData().size());
                        }
                    }
                });
    }
}
