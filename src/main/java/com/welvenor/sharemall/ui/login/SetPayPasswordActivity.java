/*
 * Sets a first payment password for the cached user. The activity is handed to the layout binding
 * as the after-text-changed handler, which enables the confirm button once both fields hold text.
 * doClick then validates the input, and submitPayPassword sends the encoded password. On success
 * it marks the cached user as having a payment password, saves it and closes the screen.
 */
package com.welvenor.sharemall.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.api.AccountApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.PayPasswordBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SetPayPasswordActivity extends BaseSkinActivity<PayPasswordBinding>
        implements TextViewBindingAdapter.AfterTextChanged {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_set_pay_password;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_pay_pwd_setting2));
        // afterTextChanged only runs if the layout wires this variable to the two inputs.
        binding.setPayPassword(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.bt_confirm){
            String password = binding.etInputPayPassword.getText().toString();
            String passWordAgain = binding.etInputPayPasswordAgain.getText().toString();
            // Checks stop at the first failure: empty password, empty confirmation, fewer than six
            // characters, then mismatch. "12345" twice shows the minimum-length toast, while
            // "123456" and "123457" reach the mismatch toast; longer passwords pass the length
            // check.
            if (TextUtils.isEmpty(password)){
                showToast(getString(R.string.sharemall_please_enter_payment_password));
            } else if (TextUtils.isEmpty(passWordAgain)){
                showToast(getString(R.string.sharemall_please_enter_confirmation_password));
            } else if (password.length() < 6){
                showToast(getString(R.string.sharemall_password_min_six));
            } else if (!password.equals(passWordAgain)){
                showToast(getString(R.string.sharemall_two_inconsistent_passwords));
            } else {
                submitPayPassword();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every change, whichever one changed; the Editable argument is
        // not used.
        if (!TextUtils.isEmpty(binding.etInputPayPassword.getText().toString())
                && !TextUtils.isEmpty(binding.etInputPayPasswordAgain.getText().toString())) {
            binding.btConfirm.setEnabled(true);
        } else {
            binding.btConfirm.setEnabled(false);
        }
    }

    private void submitPayPassword() {
        showLoading("");
        // Bound to the DESTROY event, so a reply after the screen is destroyed is ignored.
        ApiFactory.create(AccountApi.class)
                .setPayPassword(PasswordUtils.encode(binding.etInputPayPassword.getText().toString(), true))
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        SetPayPasswordActivity.this.showToast(getString(R.string.sharemall_setting_payment_password_successfully));

                        // The flag is only written when a cached user exists; without one the
                        // screen still shows the toast and closes.
                        if (UserManager.getUserInfo() != null) {
                            UserInfoEntity userInfo = UserManager.getUserInfo();
                            userInfo.setIs_set_paypassword(1);
                            UserManager.saveUserInfo(userInfo);
                        }

                        SetPayPasswordActivity.this.finish();
                    }
                });
    }
}
