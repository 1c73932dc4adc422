/*
 * Shows one refund's detail, looked up by the refund number passed in the "OrderNo" extra. Loading
 * has two steps: loadRefundConfig makes sure RefundConfigCache holds a config, then
 * loadRefundDetail fetches the refund, binds it, and fills the status views, hint list and
 * countdown. The page closes if either step ends without data. The bottom button's text is chosen
 * from the refund status, and doClick later reads that text to pick the next screen. The detail
 * reloads on RefundUpdateEvent while another activity is in front, and again when the countdown
 * ends.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.api.RefundApi;
import com.welvenor.baselibrary.core.cache.RefundConfigCache;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.event.RefundUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.RefundConfig;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RefundDetailBinding2;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 退款详情页面
 */

public class RefundDetailedActivity extends BaseSkinActivity<RefundDetailBinding2> {

    /**
     * Holds the latest detail from the server and stays null until the first successful load. The
     * completion handler of loadRefundDetail uses that null to decide whether to close the page,
     * and doClick reads this field for the edit, logistics and store actions.
     */
    private RefundItem refundItem;
    /**
     * Holds the refund number from the intent. An empty value closes the page in initView and
     * makes updateRefundData ignore events.
     */
    private String refundNo;
    /**
     * Holds the hint strings from the refund detail, shown with sharemall_item_refund_hint rows.
     */
    private BaseRecyclerAdapter<String, BaseViewHolder> adapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed page stops receiving refund
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_refund_detailed;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_refund_detail));
        // Registered before the refund-number check, so the early finish still reaches the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        refundNo = getIntent().getStringExtra("OrderNo");
        if (TextUtils.isEmpty(refundNo)) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_parameters));
            finish();
            return;
        }

        // The anonymous holder overrides nothing, so each row shows its hint string through the
        // item layout's binding.
        adapter = new BaseRecyclerAdapter<String, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_refund_hint;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {

                };
            }
        };
        binding.rvHint.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHint.setNestedScrollingEnabled(false);
        binding.rvHint.setAdapter(adapter);

        // The config comes first, and the detail is fetched only from loadRefundConfig once a
        // config is cached.
        loadRefundConfig();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int vid = v.getId();
        if (vid == R.id.tv_cancel) {//取消售后
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定取消申请吗？");
            // Cancelling happens only on the positive button; the negative button just dismisses
            // the dialog.
            builder.setPositiveButton("确定", (DialogInterface dialogInterface, int i) -> cancelRefund());
            builder.setNegativeButton("取消", null);
            builder.show();
        }

        if (vid == R.id.tv_update) {//修改申请
            // The action depends on the button's current text, which updateStatusViews set from
            // the refund status. For example, status 2 sets the input-number text, so a tap opens
            // RefundApplyLogisticActivity with the refund item under "subOrder". Status 1 or 5
            // opens ApplyForRefundActivity with the item and its type.
            String text = binding.tvUpdate.getText().toString();
            if (TextUtils.equals(text, getString(R.string.sharemall_refund_details_update_apply)) || TextUtils.equals(text, getString(R.string.sharemall_refund_details_apply_again))) {
                ApplyForRefundActivity.start(getContext(), null, refundItem.getType(), refundItem);
            } else if (TextUtils.equals(text, getString(R.string.sharemall_refund_details_update_logistics)) || TextUtils.equals(text, getString(R.string.sharemall_refund_details_input_no))) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("subOrder", refundItem);
                ActivityNavigator.startActivity(this, RefundApplyLogisticActivity.class, bundle);
            }
        }
        if (vid == R.id.tv_seller) {//联系客服
            // Opens the same customer-service page, with the same title, as the list rows in
            // RefundItemHolder.
            BaseWebviewActivity.start(getContext(), "客服", "https://service.example/chat?_type=wpa&qidian=true", null);
        }
        if (vid == R.id.tv_store_name){
            // The shop may be missing from the detail response, as in the item-list holder.
            if (refundItem.getShop() != null) {
                StoreDetailActivity.start(getContext(), refundItem.getShop().getId());
            }
        }
    }

    /**
     * Runs on the main thread because it starts a request that ends by updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRefundData(RefundUpdateEvent event) {
        if (TextUtils.isEmpty(refundNo)) {
            return;
        }

        // Returns when this detail page is itself the current activity. Reloads from the event
        // therefore happen only while another screen, such as an edit or logistics form, is on
        // top.
        if (TextUtils.equals(AppActivityManager.getInstance().currentActivity().getClass().getName(), getClass().getName())) {
            return;
        }

        loadRefundDetail();
    }

    /**
     * Called after binding, so the status views, hints and timer all reflect the same item.
     */
    private void showDetail(RefundItem detailedEntity) {
        updateStatusViews(detailedEntity);
        adapter.setData(detailedEntity.getHints());
        long leftTime = detailedEntity.leftMillisecond();
        // A positive remaining time shows the timer row, and zero or a negative value hides it.
        // The end listener reloads the detail, so the status shown after the timer runs out comes
        // from the server.
        if (leftTime > 0) {
            binding.llLeftTime.setVisibility(View.VISIBLE);
            binding.cvTime.start(leftTime);
            binding.cvTime.setOnCountdownEndListener((CountdownView cv) -> loadRefundDetail());
        } else {
            binding.llLeftTime.setVisibility(View.GONE);
        }
    }

    private void updateStatusViews(RefundItem detailedEntity) {
        // All three status areas are hidden first. A status outside 1 to 5 therefore leaves them
        // all hidden, and a reload with a new status removes the old status's views.
        binding.successStub.getRoot().setVisibility(View.GONE);
        binding.refuseStub.getRoot().setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);

        // Status mapping: 1 shows the edit-application text, 2 the logistics-number text and 3 the
        // update-logistics text. 5 shows the apply-again text with the refused panel, and 4 shows
        // only the success panel, with no bottom bar.
        switch (detailedEntity.getRefund_status()) {
            case 2://已同意
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvUpdate.setText(R.string.sharemall_refund_details_input_no);
                break;
            case 1://申请中，可取消
            case 3://待收货
                binding.llBottom.setVisibility(View.VISIBLE);
                // Cases 1 and 3 share the bottom bar and differ only in the button text.
                if (detailedEntity.getRefund_status() == 3) {
                    binding.tvUpdate.setText(R.string.sharemall_refund_details_update_logistics);
                } else {
                    binding.tvUpdate.setText(R.string.sharemall_refund_details_update_apply);
                }
                break;
            case 4://售后完成
                binding.successStub.getRoot().setVisibility(View.VISIBLE);
                break;
            case 5://已拒绝
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvUpdate.setText(R.string.sharemall_refund_details_apply_again);
                binding.refuseStub.getRoot().setVisibility(View.VISIBLE);
                break;
        }
    }


    private void loadRefundConfig() {
        // The config is fetched once and kept in RefundConfigCache, so later detail pages go
        // straight to the detail request.
        if (RefundConfigCache.getInstance().getRefundConfig() == null) {
            showLoading("");
            ApiFactory.create(RefundApi.class).getRefundConfig("")
                    .compose(RxSchedulers.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<RefundConfig>>(RefundDetailedActivity.this) {
                        @Override
                        public void onSuccess(BaseData<RefundConfig> data) {
                            // The value is stored even if it is null; onComplete then chooses
                            // between closing the page and loading the detail.
                            RefundConfigCache.getInstance().setRefundConfig(data.getData());
                        }

                        @Override
                        public void onComplete() {
                            // Without a cached config the page shows a toast and closes instead of
                            // loading the detail.
                            if (RefundConfigCache.getInstance().getRefundConfig() == null) {
                                showToast("未获取到退款配置时间");
                                finish();
                            } else {
                                loadRefundDetail();
                            }
                        }
                    });
        } else {
            loadRefundDetail();
        }
    }

    private void loadRefundDetail() {
        showLoading("");
        ApiFactory.create(OrderApi.class).getRefundDetail(refundNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<RefundItem>>(RefundDetailedActivity.this) {
                    @Override
                    public void onSuccess(BaseData<RefundItem> data) {
                        // Only responses that isSuccess accepts replace refundItem. The binding is
                        // flushed at once, so the layout reflects the item before the status views
                        // are adjusted.
                        if (isSuccess(data)) {
                            refundItem = data.getData();
                            binding.setRefundItem(data.getData());
                            binding.executePendingBindings();
                            showDetail(refundItem);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Closes the page only if no detail has ever loaded. After a first
                        // success, a later failed reload keeps showing the earlier data.
                        if (refundItem == null) {
                            finish();
                        }
                    }
                });
    }

    private void cancelRefund() {
        showLoading("");
        ApiFactory.create(OrderApi.class).cancelRefund(refundNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(RefundDetailedActivity.this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtil.show(getString(R.string.sharemall_operation_success));
                        //通知订单列表刷新
                        EventBus.getDefault().post(new OrderUpdateEvent());
                        finish();
                    }
                });
    }

}
