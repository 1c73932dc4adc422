/*
 * Form for the order's invoice details. The entity comes from the "invoice_entity" extra or, when
 * that is absent, from the server, and data binding fills the form from it. The two radio groups
 * write content and type into the entity as they change, and they show or hide the matching
 * fields. On submit the typed fields are checked and copied in. The entity is then sent back under
 * the same extra key, so a caller can pass it in again next time.
 */
package com.welvenor.sharemall.ui.good.order;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.transition.Explode;
import android.transition.TransitionManager;
import android.view.View;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.InvoiceFormBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 描述：订单发票信息
 */
public class InvoiceActivity extends BaseSkinActivity<InvoiceFormBinding> {

    /**
     * Created in the constructor so the radio listeners have an entity to write to before the
     * passed or fetched one replaces it.
     */
    private InvoiceEntity invoiceEntity;

    public InvoiceActivity() {
        invoiceEntity = new InvoiceEntity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_invoice;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_invoice_information));

        getTipView().setText(getString(R.string.sharemall_invoice_notice));

        binding.contentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing the goods-detail option stores that label as the content. Any other choice
            // stores an empty string, which submit later reads as no invoice.
            invoiceEntity.setInvoice_content(checkedId == R.id.rb_content_good ? getString(R.string.sharemall_good_detail) : "");
            toggleContentFields(checkedId == R.id.rb_content_good);
        });

        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Company sets type 2 and any other button sets type 1; submit checks the company
            // fields only for type 2.
            invoiceEntity.setType(checkedId == R.id.rb_company ? 2 : 1);
            toggleCompanyFields(checkedId == R.id.rb_company);
        });


    }

    @Override
    protected void initData() {
        // An entity passed in is bound at once, and no request is made.
        InvoiceEntity entity = (InvoiceEntity) getIntent().getSerializableExtra("invoice_entity");
        if (null != entity) {
            invoiceEntity = entity;
            bindInvoice();
        } else {
            requestInvoice();
        }
    }

    private void bindInvoice() {
        // Both paths that replace invoiceEntity end here; without this call the form keeps showing
        // the old object. executePendingBindings applies the change now instead of on the next
        // frame.
        binding.setInvoice(invoiceEntity);
        binding.executePendingBindings();
    }

    private void toggleCompanyFields(boolean isCompany) {
        // beginDelayedTransition needs API 21, so older devices switch visibility without the
        // Explode animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionManager.beginDelayedTransition(binding.contentLayout, new Explode());
        }
        binding.companyLayout.setVisibility(isCompany ? View.VISIBLE : View.GONE);
    }

    private void toggleContentFields(boolean isOpen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionManager.beginDelayedTransition(binding.contentLayout, new Explode());
        }
        binding.openInvoiceLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_setting) {
            showAgreement();
        } else if (view.getId() == R.id.bt_submit) {
            // Empty content means no invoice: the result is OK with no data, so the caller gets no
            // entity back.
            if (TextUtils.isEmpty(invoiceEntity.getInvoice_content())) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            String phone = binding.phone.getText().toString();
            String mail = binding.mail.getText().toString();
            String companyCode = binding.companyCode.getText().toString();
            String companyName = binding.companyName.getText().toString();
            // Checks run in order and stop at the first failure, showing one notice: phone, then
            // email, then tax code and company name for the company type only. Example: type 1
            // with a valid phone and email skips the company checks.
            if (!CheckUtil.isPhone(phone)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_right_phone));
            } else if (!CheckUtil.isEmail(mail)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_right_email));
            } else if (invoiceEntity.getType() == 2 && TextUtils.isEmpty(companyCode)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_taxpayer_identity_number));
            } else if (invoiceEntity.getType() == 2 && TextUtils.isEmpty(companyName)) {
                ToastUtil.show(getString(R.string.sharemall_please_input_company_name));
            } else {
                invoiceEntity.setPhone(phone);
                invoiceEntity.setMail(mail);
                if (invoiceEntity.getType() == 2) {
                    invoiceEntity.setCompany_name(companyName);
                    invoiceEntity.setCompany_code(companyCode);
                }
                // The invoice type is taken from the label text shown in typeText, not from the
                // type number.
                invoiceEntity.setInvoice_type(binding.typeText.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("invoice_entity", invoiceEntity);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * onSuccess replaces the entity only when the response has data, while onComplete binds in
     * both cases. An empty response therefore leaves the form on the constructor's blank entity.
     * The request is cut off when the activity is destroyed.
     */
    protected void requestInvoice() {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .getInvoiceInfo("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<InvoiceEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<InvoiceEntity> data) {
                        if (null != data.getData()) {
                            invoiceEntity = data.getData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        bindInvoice();
                    }
                });
    }

    protected void showAgreement() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(28)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // When the agreement data is null, the page still opens, with a fixed
                        // title and empty content.
                        BaseWebviewActivity.start(getContext(), null == data.getData() ? "发票须知" : data.getData().getTitle(), null == data.getData() ? "" : data.getData().getContent(), null);
                    }
                });
    }

}
