/*
 * Payment failure screen. It shows a hint and lists the goods from the "payFailGoods" extra
 * through an inline adapter. Its buttons lead either to the order list or to the home screen. The
 * order type held inside the extra decides which order list opens.
 */
package com.welvenor.sharemall.ui.good.order;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.good.PayErrorGoods;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsListBinding;
import com.welvenor.sharemall.ui.personal.groupon.MineGrouponActivity;
import com.welvenor.sharemall.ui.personal.order.MineOrderActivity;

/**
 * 描述：支付失败页面
 */
public class PayErrorActivity extends BaseSkinActivity<GoodsListBinding> {

    private PayErrorGoods payErrorGoods;
    private BaseRecyclerAdapter<PayErrorGoods, BaseViewHolder> goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_pay_error;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_pay_failure));
        binding.tipDes.setText(Html.fromHtml(getString(R.string.sharemall_pay_failure_hint)));
        // May be null when the starter passed no such extra, and each later use checks for null
        // first.
        payErrorGoods = (PayErrorGoods) getIntent().getSerializableExtra("payFailGoods");
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new BaseRecyclerAdapter<PayErrorGoods, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_pay_error_goods;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                // An empty anonymous holder that adds nothing to BaseViewHolder.
                return new BaseViewHolder(binding) {
                };
            }
        };
        binding.goodsList.setAdapter(goodsAdapter);
        // The list is filled only when goods exist; otherwise it stays empty.
        if (null != payErrorGoods && !CheckUtil.isEmpty(payErrorGoods.getGoodsList())) {
            goodsAdapter.setData(payErrorGoods.getGoodsList());
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        if (id == R.id.tv_read_order) {
            //查看订单
            Class<? extends Activity> orderListClass = MineOrderActivity.class;
            // Order type 9 switches the target to MineGrouponActivity. A missing extra or pay
            // entity keeps MineOrderActivity.
            if (null != payErrorGoods && null != payErrorGoods.getPayEntity() && payErrorGoods.getPayEntity().getOrder_type() == 9) {
                orderListClass = MineGrouponActivity.class;
            }
            // Any open instance of the target list is finished before a new one starts, so the
            // back stack holds one copy; then this screen closes.
            AppActivityManager.getInstance().finishActivityOfClass(orderListClass);
            ActivityNavigator.startActivity(this, orderListClass);
            finish();
        } else if (id == R.id.tv_back_home) {
            //返回首页
            MApplication.getInstance().backToHome();
        }
    }
}
