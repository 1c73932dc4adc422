/*
 * Second step of a phone change: the user enters a new number and an SMS code, and a save tap
 * sends both to the account API. The base image-code activity gets the number to text from
 * getSmsPhone and the scenario tag from getScenario. Click handling validates first and calls the
 * base handler last, so a failed check returns before the base class acts on the same click. On
 * success the cached user's phone is replaced and the screen closes.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.api.AccountApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.PhoneChangeBinding;
import com.welvenor.sharemall.ui.login.BaseImageCodeActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ChangePhoneActivity extends BaseImageCodeActivity<PhoneChangeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_change_phone;
    }

    @Override
    protected void initView() {
        super.initData();
        getTvTitle().setText(getString(R.string.sharemall_change_phone));

        // The watcher is built with the save button and both inputs and is not stored.
        new ButtonEnableWatcher(binding.saveButton, binding.newPhoneInput, binding.verificationCodeInput) {
        };
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected String getSmsPhone() {
        // The code goes to the number typed into the field, not the cached one, so the get-code
        // check in doClick guards this value.
        return binding.newPhoneInput.getText().toString();
    }

    @Override
    protected String getScenario() {
        // Scenario tag for the code request; the first step uses checkPhone instead.
        return "changePhone";
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            // A get-code tap with a malformed number returns here, so the super.doClick call at
            // the end never sees it.
            if (!CheckUtil.isPhone(binding.newPhoneInput.getText().toString())) {
                showToast(getString(R.string.sharemall_please_input_right_phone));
                return;
            }
        }
        if (view.getId() == R.id.btn_save) {
            // Save checks run in order: a non-empty number, then a well-formed one (both show the
            // same prompt), then a non-empty code.
            if (TextUtils.isEmpty(binding.newPhoneInput.getText().toString())) {
                showToast(getString(R.string.sharemall_address_add_input_phone));
                return;
            }
            if (!CheckUtil.isPhone(binding.newPhoneInput.getText().toString())) {
                showToast(getString(R.string.sharemall_address_add_input_phone));
                return;
            }
            if (TextUtils.isEmpty(binding.verificationCodeInput.getText().toString())) {
                showToast(getString(R.string.sharemall_input_verification_code));
                return;
            }
            changePhone();
        }
        // This runs last for every click that passed the checks above, including a save that has
        // already started changePhone.
        super.doClick(view);
    }

    private void changePhone() {
        showLoading("");
        ApiFactory.create(AccountApi.class).changePhone(binding.newPhoneInput.getText().toString(), binding.verificationCodeInput.getText().toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        showToast(getString(R.string.sharemall_operation_success));
                        // The stored phone is read from the input field when the response arrives.
                        UserManager.getUserInfo().setPhone(binding.newPhoneInput.getText().toString());
                        finish();
                    }
                });
    }
}
