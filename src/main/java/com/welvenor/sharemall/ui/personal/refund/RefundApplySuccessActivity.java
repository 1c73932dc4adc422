/*
 * Shows the confirmation screen after a refund application is submitted, and can replace the tip
 * text with a "refundTip" intent extra. While the view is set up it posts refund, order and
 * tab-switch events, so subscribers such as RefundListActivity can reload. It then closes other
 * screens, leaving only MainActivity and this page.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.event.RefundUpdateEvent;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LayoutStatusBinding;
import com.welvenor.sharemall.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 退款申请成功后的提示页面
 */
public class RefundApplySuccessActivity extends BaseSkinActivity<LayoutStatusBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_refund_apply_success;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_commit_apply));

        String refundTip = getIntent().getStringExtra("refundTip");
        // An absent or empty extra keeps the tip text defined in the layout.
        if (!TextUtils.isEmpty(refundTip)){
            binding.tvTip.setText(refundTip);
        }

        //通知订单列表刷新,跳转到我的页面
        EventBus.getDefault().post(new RefundUpdateEvent());
        EventBus.getDefault().post(new OrderUpdateEvent());
        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_mine));
        // This runs after the events are posted, and only MainActivity and this page are kept.
        // Finishing on the confirm tap then leaves MainActivity, which the tab event has switched
        // to the mine tab.
        AppActivityManager.getInstance().finishAllExcept(MainActivity.class, RefundApplySuccessActivity.class);
    }


    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_confirm) {
            finish();
        }
    }
}
