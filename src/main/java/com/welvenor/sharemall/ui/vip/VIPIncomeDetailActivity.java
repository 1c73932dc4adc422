/*
 * Shows one VIP income order in detail: the order number arrives as the "OrderNo" intent extra,
 * and loadOrderDetail fetches the order, binds it to the layout and fills a goods list whose rows
 * can also show a refund status label. The orderNo field holds the number from the response; the
 * copy button uses it, and onComplete uses it to decide whether the screen stays open.
 */
package com.welvenor.sharemall.ui.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.OrderDetailsGoodsBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class VIPIncomeDetailActivity extends BaseSkinActivity<OrderDetailsGoodsBinding> {

    private String orderNo;

    /**
     * Created in initView and filled with the order's SKUs once the detail request succeeds.
     */
    private BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipincome_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("\u4e0b\u5355\u8be6\u60c5");
        // Stops the goods list from taking part in nested scrolling with the page around it.
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.goodsList.setAdapter(goodsAdapter = new BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder>(getContext
                ()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_list_order_goods;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder<OrderSkusEntity>(binding) {
                    @Override
                    public void bindData(OrderSkusEntity item) {
                        // The refund label is looked up by id and checked for null, so a goods
                        // layout without tv_refund still binds; it appears only when the SKU has a
                        // non-empty refund status name, and is hidden otherwise because rows are
                        // reused.
                        TextView tvRefund = getBinding().getRoot().findViewById(R.id.tv_refund);
                        if (tvRefund != null) {
                            if (!TextUtils.isEmpty(item.getRefund_status_name())) {
                                tvRefund.setVisibility(View.VISIBLE);
                                tvRefund.setText(item.getRefund_status_name());
                            } else {
                                tvRefund.setVisibility(View.GONE);
                            }
                        }
                        super.bindData(item);
                    }
                };
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the same "OrderNo" extra that the income list and goods rows put; a value
        // CheckUtil.isEmpty rejects shows a toast and closes the screen, and the return stops the
        // request.
        String orderNo = getIntent().getStringExtra("OrderNo");
        if (CheckUtil.isEmpty(orderNo)) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_parameters));
            finish();
            return;
        }
        loadOrderDetail(orderNo);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int i = view.getId();
        if (i == R.id.tv_copy) {
            // Copies orderNo as set from the detail response.
            ClipboardUtils.copyText(getContext(), orderNo);
        }
    }

    private void loadOrderDetail(String orderId) {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getOrderDetails(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderDetailsEntity> data) {
                        if (isSuccess(data)) {
                            // Storing the number here is what keeps the screen open after
                            // onComplete.
                            orderNo = data.getData().getOrderNo();
                            binding.setOrderDetails(data.getData());
                            goodsAdapter.setData(data.getData().getSkus());
                            binding.executePendingBindings();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // If onSuccess never stored an order number, for example when isSuccess
                        // was false, the screen closes once the request completes.
                        if (TextUtils.isEmpty(orderNo)) {
                            finish();
                        }
                    }
                });
    }
}
