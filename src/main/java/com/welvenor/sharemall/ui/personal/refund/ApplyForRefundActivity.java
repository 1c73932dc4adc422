/*
 * Lets a user file a new refund for one order item, or change an existing refund when a RefundItem
 * is passed in. start puts one of the two objects into the intent, and initView reads it back and
 * fills the form. It then either uses the refund's stored amounts or fetches the refund rule, and
 * in both cases fetches the list of reasons. While the user types, the amount field is capped at
 * maxRefundPrice. Confirming checks the form and uploads any chosen images through
 * ImageUploadPresenter first; showUploadedUrls then hands the returned names to submitRefund,
 * which sends either the create or the update request.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.data.entity.order.RefundRule;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.RefundApplyBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.widget.ImageGridAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by start; refundType 1 comes from the return-goods choice and shows the goods-status
 * picker, while 2 comes from the money-only choice.
 */
public class ApplyForRefundActivity extends BaseSkinActivity<RefundApplyBinding> implements ShareRecordView {

    private ImageUploadPresenter presenter;
    private int refundType;
    private OrderSkusEntity orderSkus;
    /**
     * A non-null refundItem is what puts the screen in edit mode (see isRefundEdit), and every
     * branch between create and update tests it.
     */
    private RefundItem refundItem;
    private ImageGridAdapter imageAdapter;
    private List<String> refundReasons = new ArrayList<>();
    private List<String> goodsStatusOptions = new ArrayList<>();
    /**
     * This is the upper bound the amount watcher enforces. It stays 0 until the stored refund or
     * the fetched rule sets it.
     */
    private double maxRefundPrice;
    private double freight;

    /**
     * At least one source object is required. If both are given, only skuEntity is stored, so the
     * screen opens in create mode rather than edit mode.
     */
    public static void start(Context context, OrderSkusEntity skuEntity, int refundType, RefundItem refundItem) {
        if (skuEntity == null && refundItem == null) {
            ToastUtil.show(R.string.sharemall_not_order_data);
            return;
        }
        Bundle bundle = new Bundle();
        if (skuEntity != null) {
            bundle.putSerializable("skuEntity", skuEntity);
        } else {
            bundle.putSerializable("refundEntity", refundItem);
        }
        bundle.putInt("refundApplyForType", refundType);
        ActivityNavigator.startActivity(context, ApplyForRefundActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_apply_for_refund;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_apply_refund));
        // Falls back to 2 (money only) when the caller put no type.
        refundType = getIntent().getIntExtra("refundApplyForType", 2);
        orderSkus = (OrderSkusEntity) getIntent().getSerializableExtra("skuEntity");
        refundItem = (RefundItem) getIntent().getSerializableExtra("refundEntity");
        if (orderSkus == null && refundItem == null) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_info));
            finish();
            return;
        }
        // In edit mode orderSkus may be null, so the shop name is taken from the refund's shop
        // instead.
        binding.tvStoreName.setText(isRefundEdit() ? refundItem.getShop().getName() : orderSkus.getShopName());
        // Both objects are bound even though one of them is null; the layout is given whichever
        // one exists.
        binding.setOrderSkus(orderSkus);
        binding.setRefundItem(refundItem);
        binding.executePendingBindings();
        initViews();
        setupGoodsStatus();
        // The presenter reports back through showUploadedUrls on success and showError on failure.
        presenter = new ImageUploadPresenter(this);
        basePresenter = presenter;

        if(isRefundEdit()){
            // A has_freight value of 1 means freight is part of the refundable amount. Any other
            // value puts the do-not text into the middle slot of the description format; otherwise
            // that slot gets an empty string.
            boolean freightIncluded = refundItem.getHas_freight() == 1;
            freight = CheckUtil.toDouble(refundItem.getOrder_freight());
            maxRefundPrice = CheckUtil.toDouble(refundItem.getMax_refund_price());
            // Editing pre-fills the amount the user asked for earlier, not the maximum.
            setRefundPrice(CheckUtil.toDouble(refundItem.getRefund_price()));
            binding.tvRefundPriceDescribe.setText(getString(R.string.sharemall_format_refund_price_describe,
                NumberUtils.formatPrice(maxRefundPrice), freightIncluded ? "" : getString(R.string.sharemall_do_not), NumberUtils.formatPrice(freight)));
        }else{
            // A new request has no stored amounts, so the rule fetch sets maxRefundPrice and
            // pre-fills the field with it.
            loadRefundRule();
        }

        // Reasons are needed in both modes; until this call succeeds, the reason picker only shows
        // a retry toast.
        loadRefundReasons();
    }

    @Override
    protected void initData() {

    }

    private void initViews() {
        // Three columns with a cap of six images gives at most two rows. Nested scrolling is
        // turned off so the grid scrolls with the page.
        binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvImg.setNestedScrollingEnabled(false);
        imageAdapter = new ImageGridAdapter(getContext());
        imageAdapter.setMaxCount(6);
        binding.rvImg.setAdapter(imageAdapter);

        // Edit mode shows the image URLs already attached to the refund.
        if (isRefundEdit() && !CheckUtil.isEmpty(refundItem.getImg_urls())){
            imageAdapter.setData(refundItem.getImg_urls());
            imageAdapter.notifyDataSetChanged();
        }
        binding.etCustomPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a maximum of 50, typing 60 replaces the text with formatMoney(50).
                // That setText fires this watcher again, but the value is no longer greater than
                // the maximum, so the loop ends.
                if(CheckUtil.toDouble(s.toString()) > maxRefundPrice){
                    setRefundPrice(maxRefundPrice);
                }
            }
        });
    }

    private void setupGoodsStatus() {
        goodsStatusOptions.add(getString(R.string.sharemall_goods_not_received));
        goodsStatusOptions.add(getString(R.string.sharemall_goods_received));
        // goods_status is used as an index into the options, where 0 is not received and 1 is
        // received. Out-of-range values leave the field blank.
        if(isRefundEdit() && refundItem.getGoods_status() > -1 && refundItem.getGoods_status() < goodsStatusOptions.size() ){
            binding.tvGoodStatus.setText(goodsStatusOptions.get(refundItem.getGoods_status()));
        }
        // Goods status only matters for returns; for money-only requests the field is hidden and
        // stays empty.
        binding.tvGoodStatus.setVisibility(refundType == 1 ? View.VISIBLE : View.GONE);
    }

    private void setRefundPrice(double price) {
        binding.etCustomPrice.setText(NumberUtils.formatMoney(price));
        // Moves the cursor to the end after text is set in code, so further typing appends to it.
        binding.etCustomPrice.setSelection(binding.etCustomPrice.getText().toString().length());
    }

    private boolean isRefundEdit() {
        return refundItem != null;
    }

    private void hideKeyboard(View view) {
        ClipboardUtils.hideKeyboard(view);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Each picker preselects the entry that matches the current text. While the field is
        // blank, indexOf gives -1.
        if (view.getId() == R.id.tv_good_status) {
            hideKeyboard(binding.tvGoodStatus);
            com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                    (options1, option2, options3, v) ->
                            binding.tvGoodStatus.setText(goodsStatusOptions.get(options1)))
                    .build();
            pvOptions.setPicker(goodsStatusOptions);
            pvOptions.setSelectOptions(goodsStatusOptions.indexOf(binding.tvGoodStatus.getText().toString()));
            pvOptions.show();
        } else if (view.getId() == R.id.tv_refund_reason) {
            hideKeyboard(binding.tvRefundReason);
            // The list is empty until loadRefundReasons fills it, so the toast asks the user to
            // try again later.
            if (refundReasons.size() > 0) {
                com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
                        (options1, option2, options3, v) ->
                                binding.tvRefundReason.setText(refundReasons.get(options1)))
                        .build();
                pvOptions.setPicker(refundReasons);
                pvOptions.setSelectOptions(refundReasons.indexOf(binding.tvRefundReason.getText().toString()));
                pvOptions.show();
            } else {
                ToastUtil.show("数据加载中,请稍后重试");
            }
        } else if (view.getId() == R.id.tv_confirm) {
            String price = binding.etCustomPrice.getText().toString();
            String reasons = binding.tvRefundReason.getText().toString();
            String goodsInfo = binding.tvGoodStatus.getText().toString();
            String remark = binding.etRefundRemark.getText().toString();
            // Checks run in order and only the first failing one shows a toast. The amount must be
            // positive, the goods status is only required when refundType is 1, and for an empty
            // remark the field's own hint is shown as the message.
            if (CheckUtil.toDouble(price) <= 0) {
                ToastUtil.show(R.string.sharemall_refund_money_must_gt_zero);
            } else if (refundType == 1 && TextUtils.isEmpty(goodsInfo)) {
                ToastUtil.show(R.string.sharemall_please_select_cargo_status);
            } else if (TextUtils.isEmpty(reasons)) {
                ToastUtil.show(R.string.sharemall_please_select_back_money_reason);
            } else if (TextUtils.isEmpty(remark)) {
                ToastUtil.show(binding.etRefundRemark.getHint());
            } else {
                // With images, submitting is deferred: the upload finishes in showUploadedUrls,
                // which then calls submitRefund with the returned names.
                if (CheckUtil.isEmpty(imageAdapter.getImages())) {
                    submitRefund(null);
                } else {
                    presenter.uploadImages(imageAdapter.getImages(), true);
                }
            }
        }
    }

    /**
     * Both the no-image path and the after-upload path end here; the presence of refundItem
     * decides between updating and creating.
     */
    private void submitRefund(List<String> img_urls) {
        if (isRefundEdit()) {
            submitRefundEdit(img_urls);
        } else {
            submitNewRefund(img_urls);
        }
    }

    /**
     * Called once the presenter has uploaded the images; the returned names become the request's
     * image list.
     */
    @Override
    public void showUploadedUrls(List<String> imgs) {
        submitRefund(imgs);
    }

    @Override
    public void showError(String msg) {
        onError(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result 1004 or 1005 is handled. The picked items replace the
        // grid's contents as file paths.
        if ((resultCode == 1005 || resultCode == 1004)
                && data != null && requestCode == 100) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(
                    (requestCode == 100) ? "extra_result_items" : "extra_image_items");

            if (images != null) {
                imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(images));
            }
        }
    }

    /**
     * Used for new requests only, keyed by the order item id. If the response is not a success,
     * maxRefundPrice stays 0 and the field is not pre-filled.
     */
    private void loadRefundRule() {
        ApiFactory.create(OrderApi.class)
            .getRefundRule(orderSkus.getId())
            .compose(RxSchedulers.applySchedulers())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiObserver<BaseData<RefundRule>>() {
                @Override
                public void onSuccess(BaseData<RefundRule> data) {
                    if (!isSuccess(data)) {
                        return;
                    }
                    boolean freightIncluded = data.getData().getHas_freight() == 1;
                    freight = CheckUtil.toDouble(data.getData().getFreight());
                    maxRefundPrice = CheckUtil.toDouble(data.getData().getMax_refund_price());
                    setRefundPrice(maxRefundPrice);
                    binding.tvRefundPriceDescribe.setText(getString(R.string.sharemall_format_refund_price_describe,
                        NumberUtils.formatPrice(maxRefundPrice), freightIncluded ? "" : getString(R.string.sharemall_do_not), NumberUtils.formatPrice(freight)));

                }
            });
    }

    /**
     * 加载退货原因
     */
    private void loadRefundReasons() {
        ApiFactory.create(OrderApi.class)
                .getRefundReasons(0)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<String>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<String>> data) {
                        // An empty or missing reply keeps whatever reasons are already loaded.
                        if (CheckUtil.isEmpty(data.getData())) {
                            return;
                        }
                        // The list is cleared before adding so that a repeat load does not
                        // duplicate entries.
                        refundReasons.clear();
                        refundReasons.addAll(data.getData());
                    }
                });
    }


    /**
     * The goods flag is 1 only when a status is chosen and it differs from option 0, not received.
     * For example, a blank money-only form sends 0, and choosing received sends 1.
     */
    private void submitNewRefund(List<String> img_urls) {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .applyRefund(orderSkus.getId(), refundType, binding.etCustomPrice.getText().toString(),
                        binding.tvRefundReason.getText().toString(), binding.etRefundRemark.getText().toString(),
                        !TextUtils.isEmpty(binding.tvGoodStatus.getText().toString())
                                && !TextUtils.equals(binding.tvGoodStatus.getText().toString(), goodsStatusOptions.get(0)) ? 1 : 0,
                        img_urls)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // Returns (type 1) get a different success tip than money-only requests.
                        // This screen closes so that Back does not reopen the filled form.
                        ActivityNavigator.startActivity(ApplyForRefundActivity.this.getContext(), RefundApplySuccessActivity.class,
                            "refundTip", refundType == 1 ? getString(R.string.sharemall_refund_apply_success2) : getString(R.string.sharemall_refund_apply_success));
                        finish();
                    }
                });
    }

    /**
     * The update call takes its arguments in a different order than applyRefund: refund number,
     * reason, remark, amount, images, then goods flag. The flag uses the same rule, written as a
     * nested ternary.
     */
    private void submitRefundEdit(List<String> img_urls) {
        showLoading("");
        ApiFactory.create(OrderApi.class)
            .updateRefund(refundItem.getRefund_no(),
                binding.tvRefundReason.getText().toString(), binding.etRefundRemark.getText().toString(),
                binding.etCustomPrice.getText().toString(), img_urls,
                TextUtils.isEmpty(binding.tvGoodStatus.getText().toString()) ? 0 : TextUtils.equals(binding.tvGoodStatus.getText().toString(),
                    goodsStatusOptions.get(0)) ? 0 : 1)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiObserver<BaseData>(this) {
                @Override
                public void onSuccess(BaseData data) {
                    // Asks the app helper to finish RefundDetailedActivity before the success page
                    // opens, so the old detail screen does not come back.
                    MApplication.getInstance().appHelper.finishActivityOfClass(RefundDetailedActivity.class);
                    ActivityNavigator.startActivity(ApplyForRefundActivity.this.getContext(), RefundApplySuccessActivity.class,
                        "refundTip", refundType == 1 ? getString(R.string.sharemall_refund_apply_success2) : getString(R.string.sharemall_refund_apply_success));
                    finish();
                }
            });
    }
}
