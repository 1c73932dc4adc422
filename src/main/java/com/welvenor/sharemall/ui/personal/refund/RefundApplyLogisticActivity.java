/*
 * Lets the user record the return shipment for an existing refund: a tracking number, a carrier
 * picked from a fetched list, and optional photos. initData starts the carrier fetch, and when the
 * refund already has both a tracking number and photos it shows those photos. When the fetch
 * finishes, the carrier whose id matches the refund's stored company code is preselected.
 * Submitting checks the number and carrier, uploads selected images through ImageUploadPresenter
 * if there are any, and showUploadedUrls then sends the logistics request. companyId and
 * companyName are set either by that initial match or by a tap in the carrier dialog.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.LogisticCompanyEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.FilterItemBinding;
import com.welvenor.sharemall.databinding.RefundDetailBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.widget.CustomDialog;
import com.welvenor.sharemall.widget.ImageGridAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class RefundApplyLogisticActivity extends BaseSkinActivity<RefundDetailBinding> implements ShareRecordView {


    private CustomDialog companyDialog;
    /**
     * companies and companyNames share indexes; the dialog shows names and the click handler reads
     * the entity at the same position.
     */
    private List<LogisticCompanyEntity> companies;
    private List<String> companyNames;
    private String companyName;
    /**
     * This id is sent in the request and validated before submitting; it stays null until a match
     * or a tap sets it.
     */
    private String companyId;
    private RefundItem refundItem;
    private ImageGridAdapter imageAdapter;
    /**
     * Source of the paths that get uploaded; null or empty means submit without images.
     */
    private ArrayList<ImageItem> selectedImages;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_refund_apply_logistic;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_refund_detail));
        binding.rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new ImageGridAdapter(getContext());
        imageAdapter.setMaxCount(6);
        binding.rvImg.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        // The refund arrives under the subOrder extra; without it the screen has nothing to submit
        // against and closes.
        refundItem = (RefundItem) getIntent().getSerializableExtra("subOrder");
        if (refundItem == null) {
            ToastUtil.show(getString(R.string.sharemall_lack_order_parameters));
            finish();
            return;
        }
        loadLogisticCompanies();
        // Stored photos are only shown when a tracking number also exists. Each URL is wrapped in
        // an ImageItem holding just the path, so the upload step can turn them back into paths
        // with toPaths.
        if (!CheckUtil.isEmpty(refundItem.getLogistics_no()) && !CheckUtil.isEmpty(refundItem.getLogistics_img_urls())) {
            selectedImages = new ArrayList<>();
            List<String> mImgs =  new ArrayList<>();
            for (String item : refundItem.getLogistics_img_urls()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = item;
                mImgs.add(imageItem.path);
                selectedImages.add(imageItem);
            }
            imageAdapter.setData(mImgs);
        }
        binding.setRefundItem(refundItem);
        // The presenter reports back through showUploadedUrls and showError.
        basePresenter = new ImageUploadPresenter(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        if (id == R.id.rl_choose_logistic_company) {
            // The dialog is built on the first open and reused after that.
            showCompanyDialog(companyNames);
        } else if (id == R.id.tv_submit) {
            // The typed number is checked as entered, and companyId must be set by a match or a
            // dialog tap.
            if (validateLogistics(binding.etLogisticNo.getText().toString(), companyId)) {
                // With images, submitting waits for the upload; showUploadedUrls then calls
                // submitLogistics.
                if (selectedImages != null && selectedImages.size() > 0) {
                    ((ImageUploadPresenter) basePresenter)
                        .uploadImages(com.lzy.imagepicker.util.Utils.toPaths(selectedImages), true);
                } else {
                    submitLogistics(null);
                }
            }
        } else if (id == R.id.tv_close) {
            if (companyDialog != null) {
                companyDialog.dismiss();
            }
        } else if (id == R.id.tv_copy) {
            // 复制信息
            ClipboardUtils.copyText(this,
                refundItem.getAddress_info().getName() + "       " + refundItem.getAddress_info().getTel() + "\n" + refundItem.getAddress_info().getFull_name());
        }
    }

    /**
     * Checks the number first, then the carrier; the first missing one shows its toast and returns
     * false.
     */
    private boolean validateLogistics(String logisticNo, String logisticCompany) {
        if (CheckUtil.isEmpty(logisticNo)) {
            ToastUtil.show(getString(R.string.sharemall_please_input_logistic_no));
            return false;
        }
        if (CheckUtil.isEmpty(logisticCompany)) {
            ToastUtil.show(getString(R.string.sharemall_please_choose_logistic_company));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two picker results are handled: request code 1003 with result 1005 reads
        // extra_image_items, and 100 with 1004 reads extra_result_items. Both replace the whole
        // selection and the grid.
        if (resultCode == 1005 && data != null && requestCode == 1003) {
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");

            if (selectedImages != null) {
                imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(selectedImages));
            }
        } else if (
            resultCode == 1004
                && data != null && requestCode == 100) {
            selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(
                "extra_result_items");

            if (selectedImages != null) {
                imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(selectedImages));
            }
        }
    }

    @Override
    public void showUploadedUrls(List<String> imgs) {
        submitLogistics(imgs);
    }

    @Override
    public void showError(String msg) {
        onError(msg);
    }

    private void showCompanyDialog(List<String> companyNames) {
        if (companyDialog == null) {
            // Created lazily so the list, title and close handler are set up only once.
            companyDialog = CustomDialog.create(getContext(), R.layout.sharemall_dialog_level_altitude_list);
            ((TextView) companyDialog.findViewById(R.id.tv_title)).setText(getString(R.string.sharemall_logistic_company));
            companyDialog.findViewById(R.id.tv_close).setOnClickListener(this::doClick);

            BaseRecyclerAdapter<String, BaseViewHolder> selectAdapter
                = new BaseRecyclerAdapter<String, BaseViewHolder>(getContext()) {
                // -1 means no carrier is highlighted yet.
                private int selectedPosition = -1;

                @Override
                public int getItemLayoutId(int viewType) {
                    return R.layout.sharemall_item_select2;
                }

                @Override
                public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                    return new BaseViewHolder(binding) {

                        @Override
                        public void bindData(Object item) {
                            super.bindData(item);
                            // The row at the remembered position gets the filled icon and every
                            // other row gets the outlined one.
                            if (selectedPosition == position) {
                                getBinding().selectedIcon.setImageResource(R.drawable.sharemall_radius_15dp_b52902);
                            } else {
                                getBinding().selectedIcon.setImageResource(R.drawable.sharemall_radius_20dp_ff_stroke_1dp_55);
                            }
                        }

                        @Override
                        public FilterItemBinding getBinding() {
                            return (FilterItemBinding) super.getBinding();
                        }

                        @Override
                        public void doClick(View v) {
                            super.doClick(v);
                            notifyDataSetChanged();
                            if (companyDialog != null) {
                                companyDialog.dismiss();
                            }
                            selectedPosition = position;
                            // The position is checked against companies because the click reads
                            // the entity list that parallels the displayed names.
                            if (position >= 0 && position < companies.size()) {
                                companyName = companies.get(position).getName();
                                companyId = companies.get(position).getId();
                                // The binding is referenced through the activity because inside
                                // this holder, binding would refer to the row's binding.
                                RefundApplyLogisticActivity.this.binding.tvLogisticCompany.setText(companyName);
                            }
                        }
                    };
                }
            };

            RecyclerView recyclerView = companyDialog.findViewById(R.id.rv_list);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            selectAdapter.setData(companyNames);
            recyclerView.setAdapter(selectAdapter);
        }
        companyDialog.showDialog();

    }

    private void loadLogisticCompanies() {
        // Only the carrier fetch shows the loading indicator here; the image grid is already set
        // up in initView.
        showLoading("");
        ApiFactory.create(OrderApi.class)
            .getLogisticCompanies(0)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiObserver<BaseData<List<LogisticCompanyEntity>>>(this) {
                @Override
                public void onSuccess(BaseData<List<LogisticCompanyEntity>> data) {
                    // An empty reply leaves companies and companyNames unset.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        return;
                    }
                    companies = data.getData();
                    companyNames = new ArrayList<>();
                    for (LogisticCompanyEntity companyEntity : companies) {
                        // Preselects the carrier whose id equals the refund's stored company code,
                        // and still adds every name to the list.
                        if (TextUtils.equals(companyEntity.getId(), refundItem.getLogistics_company_code())) {
                            companyName = companyEntity.getName();
                            companyId = companyEntity.getId();
                            binding.tvLogisticCompany.setText(companyName);
                        }
                        companyNames.add(companyEntity.getName());
                    }
                }
            });

    }

    private void submitLogistics(List<String> img_urls) {
        showLoading("");
        ApiFactory.create(OrderApi.class)
            .submitRefundLogistics(refundItem.getRefund_no(), binding.etLogisticNo.getText().toString().trim(),
                companyId, img_urls)
            .compose(RxSchedulers.applySchedulers())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ApiObserver<BaseData>(this) {
                @Override
                public void onSuccess(BaseData data) {
                    // Asks the app helper to finish RefundDetailedActivity, then shows the success
                    // page with the return tip and closes this screen.
                    MApplication.getInstance().appHelper.finishActivityOfClass(RefundDetailedActivity.class);
                    ActivityNavigator
                        .startActivity(RefundApplyLogisticActivity.this.getContext(), RefundApplySuccessActivity.class, "refundTip",
                            getString(R.string.sharemall_refund_apply_success2));
                    finish();
                }
            });
    }
}
