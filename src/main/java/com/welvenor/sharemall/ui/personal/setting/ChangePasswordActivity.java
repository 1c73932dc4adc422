/*
 * Reads the password kind once in initView and labels the title and the three inputs to match. On
 * save, doClick checks the inputs in a fixed order and stops at the first failure with a toast.
 * Only when every check passes does changePassword send one request, and only a successful reply
 * closes the screen.
 */
package com.welvenor.sharemall.ui.personal.setting;

import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.PasswordResetBinding;

import io.reactivex.Observable;

/**
 * Changes a password with the current one: the int extra "changePasswordType" is 1 for the login
 * password, 2 for the pay (trade) password, which has 6 digits. Passwords are sent encoded.
 */
public class ChangePasswordActivity extends BaseSkinActivity<PasswordResetBinding> {

    /**
     * Only this value selects the pay password. Every other value, including the default 1, takes
     * the login-password path in every branch below.
     */
    static final int TYPE_PAY_PASSWORD = 2;

    private int changePasswordType;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_change_password;
    }

    @Override
    protected void initView() {
        // The value is read once here and kept in the field. Both doClick and changePassword rely
        // on it, so it must be set before any click can arrive.
        changePasswordType = getIntent().getIntExtra("changePasswordType", 1);
        boolean payPassword = changePasswordType == TYPE_PAY_PASSWORD;
        getTvTitle().setText(payPassword ? R.string.sharemall_change_pay_password : R.string.sharemall_change_login_password);
        binding.inputCode.setHint(payPassword ? R.string.sharemall_please_input_old_pay_password : R.string.sharemall_please_input_old_login_password);
        binding.inputNewPassword.setHint(payPassword ? R.string.sharemall_please_input_new_password : R.string.sharemall_please_input_new_login_password);
        binding.inputNewPasswordAgain.setHint(payPassword ? R.string.sharemall_please_input_new_password_again : R.string.sharemall_please_input_new_login_password_again);
        // The save button is not bound to doClick by the layout.
        findViewById(R.id.btn_save).setOnClickListener(this::doClick);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.btn_save) {
            boolean payPassword = changePasswordType == TYPE_PAY_PASSWORD;
            String oldPassword = binding.inputCode.getText().toString();
            String newPassword = binding.inputNewPassword.getText().toString();
            String passwordAgain = binding.inputNewPasswordAgain.getText().toString();
            // The checks run in order and the first failure wins. An empty input shows its own
            // hint as the toast text, so the message always matches the field that was left blank.
            if (TextUtils.isEmpty(oldPassword)) {
                showToast(binding.inputCode.getHint().toString());
            } else if (TextUtils.isEmpty(newPassword)) {
                showToast(binding.inputNewPassword.getHint().toString());
            } else if (payPassword ? newPassword.length() != 6 : newPassword.length() < 6) {
                showToast(getString(payPassword ? R.string.sharemall_please_input_new_password : R.string.sharemall_password_min_six));
            } else if (!TextUtils.equals(newPassword, passwordAgain)) {
                showToast(getString(R.string.sharemall_two_inconsistent_passwords));
            } else {
                changePassword(oldPassword, newPassword);
            }
        }
    }

    private void changePassword(String oldPassword, String newPassword) {
        // The loading indicator starts before the request is built. The ApiObserver below receives
        // this activity.
        showLoading("");
        UserCenterApi api = ApiFactory.create(UserCenterApi.class);
        // Both branches encode the old and new passwords in the same way and differ only in the
        // endpoint. The pay-password branch is taken only when the type is 2.
        Observable<BaseData> request = changePasswordType == TYPE_PAY_PASSWORD
                ? api.changePayPassword(PasswordUtils.encode(oldPassword, true), PasswordUtils.encode(newPassword, true))
                : api.changePassword(PasswordUtils.encode(oldPassword, true), PasswordUtils.encode(newPassword, true));
        request.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        showToast(getString(R.string.sharemall_change_password_success));
                        // Only success calls finish here, so after any other outcome the typed
                        // passwords stay in the form.
                        finish();
                    }
                });
    }
}
