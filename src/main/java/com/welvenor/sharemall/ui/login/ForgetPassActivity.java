/*
 * Resets or first sets the payment password using an SMS code sent to the account phone. The base
 * activity gets the scenario "payPassword" and the phone field text for sending that code. doClick
 * validates the inputs in a fixed order and only then calls resetPayPassword. On success that call
 * marks the cached user as having a payment password, saves it and closes the screen.
 */
package com.welvenor.sharemall.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ResetPasswordBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ForgetPassActivity extends BaseImageCodeActivity<ResetPasswordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_forget_password;
    }

    @Override
    protected void initView() {
        // One screen serves both cases: a user who already has a payment password sees the
        // forgotten-password title, and one without sees the setup title.
        if(UserManager.getUserInfo().hasPayPassword()){
            getTvTitle().setText(getString(R.string.sharemall_forget_pay_pwd2));
        }else {
            getTvTitle().setText(getString(R.string.sharemall_pay_pwd_setting));
        }
        // Prefilled from the cached user; the request and the SMS code use whatever text the field
        // holds at that moment.
        binding.etInputPhone.setText(UserManager.getUserInfo().getPhone());
        new ButtonEnableWatcher(binding.btnConfirm, binding.etInputAuthCode, binding.etInputNewPassword
                , binding.etInputNewPasswordAgain) {
        };
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected String getScenario() {
        return "payPassword";
    }

    @Override
    protected String getSmsPhone(){
        return binding.etInputPhone.getText().toString();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.btn_confirm:
                String authCode = binding.etInputAuthCode.getText().toString();
                String newPassWord = binding.etInputNewPassword.getText().toString();
                String passWordAgain = binding.etInputNewPasswordAgain.getText().toString();
                // Checks stop at the first failure with one toast each; the new password must be
                // exactly six characters, so "12345" or "1234567" is rejected before the
                // confirmation is looked at.
                if (TextUtils.isEmpty(authCode)) {
                    showToast(getString(R.string.sharemall_please_input_code));
                } else if (TextUtils.isEmpty(newPassWord) || newPassWord.length()!=6) {
                    showToast(getString(R.string.sharemall_please_input_new_password));
                } else if (TextUtils.isEmpty(passWordAgain)) {
                    showToast(getString(R.string.sharemall_please_input_new_password_again));
                } else if(!TextUtils.equals(newPassWord,passWordAgain)){
                    showToast(getString(R.string.sharemall_two_inconsistent_passwords));
                }else {
                    resetPayPassword();
                }
                break;
        }
    }

    private void resetPayPassword() {
        showLoading("");
        // Bound to the DESTROY event, so a reply arriving after the screen is destroyed is
        // dropped.
        ApiFactory.create(UserCenterApi.class)
                .resetPayPassword(binding.etInputPhone.getText().toString()
                        ,binding.etInputAuthCode.getText().toString()
                        , PasswordUtils.encode(binding.etInputNewPassword.getText()
                                .toString(), true))
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The toast must read hasPayPassword before the next line sets the flag to
                        // 1; swapping them would always show the reset message, even on first
                        // setup.
                        ForgetPassActivity.this.showToast(UserManager.getUserInfo().hasPayPassword()?getString(R.string.sharemall_restart_pay_pwd_success):getString(R.string.sharemall_set_pwd_success));
                        UserManager.getUserInfo().setIs_set_paypassword(1);
                        UserManager.saveUserInfo(UserManager.getUserInfo());
                        finish();
                    }
                });
    }
}
