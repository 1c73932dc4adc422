/*
 * Screen where the user chooses between a money-only refund and a goods return for one order item.
 * The choice is passed to ApplyForRefundActivity as refund type 2 or 1, and this chooser then
 * closes.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.view.View;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RefundGoodsBinding;

public class ApplyRefundTypeActivity extends BaseSkinActivity<RefundGoodsBinding> {


    private OrderSkusEntity sku;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_apply_refund_type;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_order_details_good_apply_sales));
    }

    @Override
    protected void initData() {
        // The item comes from the skuEntity extra; without it there is nothing to refund, so the
        // screen closes.
        sku = (OrderSkusEntity) getIntent().getSerializableExtra("skuEntity");
        if (sku == null) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_info));
            finish();
            return;
        }
        binding.setOrderSkus(sku);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Edit mode is never used from here, so null is passed as the RefundItem. Finishing means
        // Back from the form skips this chooser.
        if (view.getId() == R.id.rl_refund_only_money) {
            ApplyForRefundActivity.start(getContext(), sku, 2, null);
            finish();
        } else if (view.getId() == R.id.rl_refund_goods) {
            ApplyForRefundActivity.start(getContext(), sku, 1, null);
            finish();
        }
    }
}
