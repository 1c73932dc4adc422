/*
 * Lets a VIP member withdraw balance to a bank card. It starts from the VipBalance passed to
 * start, then runs three requests one after another: withdraw info, which prefills the bank, then
 * the agreement shown in the web view, then the bank list used by the picker. Every text change
 * runs checkInput to enable or grey out the withdraw button. A tap on that button runs the
 * stricter validateAndSubmit checks before posting an ApplyVIPWithdrawVo. The bankCode and
 * bankName fields are written by both the prefill and the picker callback and read on submit, so
 * whichever wrote last is what gets sent.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.VipWithdrawApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.ApplyVIPWithdrawVo;
import com.welvenor.baselibrary.data.entity.vip.VipBalance;
import com.welvenor.baselibrary.data.entity.withdraw.BankCodeEntity;
import com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.WithdrawBinding;
import com.welvenor.sharemall.ui.login.BaseImageCodeActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the image-code base, so SMS verification uses this screen's phone and scenario. The
 * class is also the after-text listener for its own input fields.
 */
public class VIPWithdrawActivity extends BaseImageCodeActivity<WithdrawBinding> implements TextViewBindingAdapter.AfterTextChanged {


    /**
     * Stays null until loadBankList receives a non-empty list. doClick treats null as still
     * loading and will not open the picker.
     */
    private List<BankCodeEntity> bankList;
    /**
     * Set from the withdraw info response and overwritten when the user picks a bank. It is sent
     * as the bank id on submit.
     */
    private String bankCode;
    private String bankName;
    /**
     * Built on the first bank tap and reused after that, so its options are the bankList entries
     * as they were at that moment.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView bankPicker;
    /**
     * Taken from the logged-in user. It is shown in the form, returned to the base class for SMS
     * and sent with the application.
     */
    private String phone;
    private VipBalance vipBalance;


    /**
     * The extra key must match the one initData reads back. The balance later caps the amount in
     * validateAndSubmit.
     */
    public static void start(Context context, VipBalance vipBalance) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VipBalance", vipBalance);
        ActivityNavigator.startActivity(context, VIPWithdrawActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipwithdraw;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_vip_withdraw_title));

    }

    @Override
    protected void initData() {
        super.initData();
        // Without this extra, the balance check at submit cannot run, so the screen closes instead
        // of loading anything.
        vipBalance = (VipBalance) getIntent().getSerializableExtra("VipBalance");
        //防空处理
        if (vipBalance == null) {
            ToastUtil.show("未获取到余额信息");
            finish();
            return;
        }
        phone = UserManager.getUserInfo().getPhone();
        // The phone number is bound through setPhone. The same phone is also what getSmsPhone
        // returns for the image-code scenario.
        binding.setPhone(phone);
        // From here on, each edit calls afterTextChanged, which keeps the button state in step
        // with the fields.
        binding.setAfterTextListener(this);
        // Starts the chain of withdraw info, then agreement, then bank list.
        loadWithdrawInfo();
    }

    @Override
    protected String getSmsPhone() {
        return phone;
    }

    /**
     * Fixed scenario string handed to the image-code base for its SMS requests.
     */
    @Override
    protected String getScenario() {
        return "applyCash";
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int id = v.getId();
        if (id == R.id.tv_withdraw) {
            // Passes the bankName and bankCode fields rather than the picker text, so a bank
            // prefilled from withdraw info is sent even if the picker is never opened.
            validateAndSubmit(binding.priceEdit.getText().toString().trim(), bankName, bankCode, binding.cardNoEdit.getText().toString().trim(), binding.nameEdit.getText().toString().trim(), phone, binding.codeEdit.getText().toString());//去提现
        } else if (id == R.id.tv_select_bank) {//选择银行
            if (bankList == null) {
                ToastUtil.show(getString(R.string.sharemall_error_wait_data_loading));
                return;
            }
            // The picker is built once; later taps only show the existing one.
            if (bankPicker == null) {
                showBankPicker();
            }
            bankPicker.show();
        }
    }

    private void showBankPicker() {
        bankPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (options1 >= 0 && options1 < bankList.size()) {
                bankCode = bankList.get(options1).getId();
                bankName = bankList.get(options1).getName();
                // checkInput reads this text, not bankName, to decide whether a bank has been
                // chosen.
                binding.selectBankText.setText(bankName);
            } else {
                ToastUtil.show(getString(R.string.sharemall_please_click_after_sliding));
            }
        }).build();
        List<String> banks = new ArrayList<>();
        // Picker positions follow list order, so the index in the callback maps straight back to
        // the same bankList entry.
        for (BankCodeEntity item : bankList) {
            banks.add(item.getName());
        }
        bankPicker.setPicker(banks);
        bankPicker.show();
    }


    @Override
    public void afterTextChanged(Editable s) {
        // This only enables the button; the amount range and card format are checked when it is
        // tapped.
        if (checkInput(binding.nameEdit.getText().toString().trim(), binding.selectBankText.getText().toString().trim(), binding.cardNoEdit.getText().toString().trim(), binding.priceEdit.getText().toString().trim(), binding.codeEdit.getText().toString().trim())) {
            binding.withdrawText.setEnabled(true);
            binding.withdrawText.setBackgroundResource(R.drawable.sharemall_gradient_d72b18_d71857);
        } else {
            binding.withdrawText.setEnabled(false);
            binding.withdrawText.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
        }
    }

    /**
     * Returns false at the first empty field or at a non-numeric amount. For example, an amount of
     * abc fails even when every other field is filled.
     */
    private boolean checkInput(String name, String bank, String cardNo, String price, String code) {
        if (CheckUtil.isEmpty(name)) {
            return false;
        } else if (CheckUtil.isEmpty(bank)) {
            return false;
        } else if (CheckUtil.isEmpty(cardNo)) {
            return false;
        } else if (CheckUtil.isEmpty(price)) {
            return false;
        } else if (!CheckUtil.isNumber(price)) {
            return false;
        } else if (CheckUtil.isEmpty(code)) {
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time.
     */
    private void validateAndSubmit(String priceTotal, String bankName, String bankId, String bankCard, String name, String phone, String imageCode) {
        if (CheckUtil.isEmpty(name)) {
            ToastUtil.show(getString(R.string.sharemall_withdraw_input_name_hint));
            return;
        } else if (CheckUtil.isEmpty(bankName)) {
            ToastUtil.show(getString(R.string.sharemall_please_select_bank));
            return;
        } else if (!CheckUtil.isCardNo(bankCard)) {
            ToastUtil.show(getString(R.string.sharemall_please_input_cardno));
            return;
        } else if (CheckUtil.isEmpty(priceTotal)) {
            ToastUtil.show(getString(R.string.sharemall_please_input_amount));
            return;
        } else if (CheckUtil.isNumber(priceTotal)) {
            double amount = Double.parseDouble(priceTotal);
            // Example: an amount of 30 parses to 30.0, which is below the 50 minimum, so nothing
            // is sent. An amount of 120 passes this check but fails the next one against a balance
            // of 100.
            if (amount < 50D) {
                ToastUtil.show(getString(R.string.sharemall_withdraw_ex));
                return;
            } else if (amount > CheckUtil.toDouble(vipBalance.getBalance())) {
                ToastUtil.show(R.string.sharemall_vip_withdraw_cash_not_enough);
                return;
            } else if (CheckUtil.isEmpty(imageCode)) {
                ToastUtil.show(getString(R.string.sharemall_input_verification_code));
                return;
            }
            // Sends the trimmed amount string as typed, not the parsed double.
            submitApply(new ApplyVIPWithdrawVo(priceTotal, bankName, bankId, bankCard, name, phone, imageCode));
        } else {
            ToastUtil.show(getString(R.string.sharemall_please_input_amount));
            return;
        }
    }

    /**
     * On success the progress screen opens and this one closes, so the same form cannot be sent
     * again from here.
     */
    private void submitApply(ApplyVIPWithdrawVo vo) {
        showLoading("");
        ApiFactory.create(VipWithdrawApi.class)
                .applyWithdraw(vo)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        dismissLoading();
                        ActivityNavigator.startActivity(getActivity(), WithdrawProgressActivity.class);
                        finish();
                    }
                });
    }

    /**
     * 加载提现信息
     */
    private void loadWithdrawInfo() {
        // Bound until DESTROY, so no callback touches binding after the activity is gone.
        showLoading("");
        ApiFactory.create(VipWithdrawApi.class)
                .getWithdrawInfo("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<VIPWithdrawEntity>>() {
                    @Override
                    public void onSuccess(BaseData<VIPWithdrawEntity> data) {
                        binding.setWithdrawEntity(data.getData());
                        // Prefills the bank, so the user can submit with the bank on file without
                        // using the picker.
                        bankCode = data.getData().getBank_code();
                        bankName = data.getData().getBank_name();
                        // Pushes the new entity into the bound views right away rather than on the
                        // next frame.
                        binding.executePendingBindings();
                    }

                    @Override
                    public void onComplete() {
                        // The agreement request starts only once this one completes, which keeps
                        // the three loads in sequence.
                        loadAgreement();
                    }
                });
    }

    /**
     * 加载协议
     */
    private void loadAgreement() {
        ApiFactory.create(BaseApi.class)
                .getAgreement(18)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Agreement>>() {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // isSuccess is inherited; a response it rejects leaves the web view empty.
                        if (isSuccess(data)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                binding.guideWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            }
                            // Inline HTML content is used first. When it is empty, the param is
                            // appended to AppConfig.baseUrl and loaded as a page.
                            if (!CheckUtil.isEmpty(data.getData().getContent())) {
                                binding.guideWeb.loadData(data.getData().getContent(), "text/html; charset=UTF-8", null);
                            } else {
                                binding.guideWeb.loadUrl(AppConfig.baseUrl + data.getData().getParam());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The bank list is the last load in the chain.
                        loadBankList();
                    }
                });
    }


    /**
     * 加载银行列表
     */
    private void loadBankList() {
        ApiFactory.create(VipWithdrawApi.class)
                .getBankList("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<List<BankCodeEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<BankCodeEntity>> data) {
                        // An empty list leaves bankList null, so the picker stays unavailable.
                        if (!CheckUtil.isEmpty(data.getData())) {//列表不为空
                            bankList = data.getData();
                        }
                    }
                });
    }
}
