/*
 * Payment screen for one order. The OrderPayEntity from the intent drives both a countdown to the
 * payment deadline and the page binding. The confirm button asks OrderPayPresenter to pay by the
 * checked method. Results arrive on two routes: the payByAli result through showPayResult, and the
 * WeChat result as a PayResultEvent on EventBus. Both routes end in handlePayResult, which opens
 * the success or failure screen and finishes this one.
 */
package com.welvenor.sharemall.ui.good.order;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.event.PaySuccessEvent;
import com.welvenor.baselibrary.core.event.PayResultEvent;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.order.PayResult;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.SharePayView;
import com.welvenor.sharemall.databinding.PayOrderBinding;
import com.welvenor.sharemall.presenter.OrderPayPresenter;
import com.welvenor.sharemall.ui.personal.order.OrderGrouponDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：商品订单支付
 */
public class OrderPayOnlineActivity extends BaseSkinActivity<PayOrderBinding> implements SharePayView {

    private OrderPayPresenter presenter;
    private OrderPayEntity orderPayEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the WeChat result event reaches this
        // screen only while it exists; skipping the unregister would leave the bus holding a
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_order_pay_online;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_confirm_pay2));
        presenter = new OrderPayPresenter(this);
        // A missing entity shows a notice and closes the screen before anything reads it.
        orderPayEntity = (OrderPayEntity) getIntent().getSerializableExtra("orderPayEntity");
        if (null == orderPayEntity) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_info));
            finish();
            return;
        }
        bindPayEntity(orderPayEntity);
    }

    @Override
    protected void initData() {

    }

    private void bindPayEntity(OrderPayEntity payEntity) {
        // The remaining time is the deadline parsed to milliseconds minus the current time kept in
        // the cached login info. Example: a deadline 900000 ms ahead starts a 15-minute countdown.
        // Zero or less hides the timer and shows the overtime tip at once.
        long lastTime = DateUtils.parseToMillis(payEntity.getEnd_time()) - UserCache.getLoginInfo().getNowTime();
        if (lastTime > 0) {
            binding.cvTime.start(lastTime);
            binding.cvTime.setOnCountdownEndListener(cv -> {
                binding.cvTime.setVisibility(View.INVISIBLE);
                binding.tvTip.setText(getString(R.string.sharemall_order_payment_overtime));
            });
        } else {
            binding.cvTime.setVisibility(View.INVISIBLE);
            binding.tvTip.setText(getString(R.string.sharemall_order_payment_overtime));
        }
        binding.setOrder(payEntity);
        binding.executePendingBindings();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        // The two checkboxes act as one radio choice: each tap checks one box and clears the
        // other.
        if (id == R.id.cb_pay_wechat) {
            binding.cbPayWechat.setChecked(true);
            binding.cbPayAli.setChecked(false);
        } else if (id == R.id.cb_pay_ali) {
            binding.cbPayWechat.setChecked(false);
            binding.cbPayAli.setChecked(true);
        } else if (id == R.id.tv_confirm) {
            //确认支付
            if (binding.cbPayAli.isChecked()) {
                presenter.payByAli(orderPayEntity.getPay_order_no());
            } else {
                // Reached whenever the Ali box is not checked, including when neither box is
                // checked, so WeChat is the fallback.
                presenter.payByWechat(orderPayEntity.getPay_order_no());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWXPayResult(PayResultEvent resultEvent) {
        // Runs on the main thread. The 250 ms delay comes before both the loading dismiss and the
        // result handling, and only the WeChat SDK's ERR_OK code counts as success.
        new Handler().postDelayed(() -> {
            dismissLoading();
            handlePayResult(resultEvent.errCode == BaseResp.ErrCode.ERR_OK);
        }, 250);
    }

    @Override
    public void showPayResult(PayResult payResult) {
        // Success only when the result status equals the string "9000"; a null result counts as
        // failure.
        handlePayResult(payResult != null && TextUtils.equals(payResult.getResultStatus(), "9000"));
    }

    private void handlePayResult(boolean isSuccess) {
        if (isSuccess) {
            EventBus.getDefault().post(new PaySuccessEvent());
            // Order type 9 opens OrderGrouponDetailActivity by pay order number after a 250 ms
            // delay. Any other type opens PayResultActivity with the whole entity.
            if (orderPayEntity.getOrder_type() == 9) {
                new Handler().postDelayed(() -> {
                    dismissLoading();
                    OrderGrouponDetailActivity.start(getContext(), orderPayEntity.getPay_order_no());
                }, 250);
            } else {
                PayResultActivity.start(getContext(), orderPayEntity);
            }

        } else {
            Bundle bundle = new Bundle();
            // The failure screen gets the "payFailGoods" extra this screen was started with,
            // passed on unchanged.
            bundle.putSerializable("payFailGoods", getIntent().getSerializableExtra("payFailGoods"));
            ActivityNavigator.startActivity(getContext(), PayErrorActivity.class, bundle);
        }
        dismissLoading();
        finish();
    }

}
