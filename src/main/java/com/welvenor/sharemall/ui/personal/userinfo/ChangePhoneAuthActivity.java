/*
 * First step of a phone change: the user proves control of the current number before entering a
 * new one. The base image-code activity texts the cached phone under the checkPhone scenario, and
 * a save tap asks the server to verify the typed code. On success ChangePhoneActivity opens and
 * this screen finishes, so going back from the second step skips this one.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.view.View;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.PhoneVerifyBinding;
import com.welvenor.sharemall.ui.login.BaseImageCodeActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ChangePhoneAuthActivity extends BaseImageCodeActivity<PhoneVerifyBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_change_phone_auth;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_change_phone));
    }

    @Override
    protected void initData() {
        super.initData();
        // Binds the cached phone for display; executePendingBindings below applies it at once
        // instead of on the next frame.
        binding.setPhone(UserManager.getUserInfo().getPhone());
        new ButtonEnableWatcher(binding.btnSave, binding.etInputVerificationCode) {
        };
        binding.executePendingBindings();
    }

    @Override
    protected String getSmsPhone() {
        // This returns the cached number, unlike the second step, which uses the typed one.
        return UserManager.getUserInfo().getPhone();
    }

    @Override
    protected String getScenario() {
        return "checkPhone";
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.btn_save) {
            checkVerifyCode();
        }
    }

    private void checkVerifyCode() {
        showLoading("");
        // Sends the same phone and scenario that getSmsPhone and getScenario give the base class,
        // together with the typed code.
        ApiFactory.create(UserCenterApi.class).checkVerifyCode(UserManager.getUserInfo().getPhone(), "checkPhone", binding.etInputVerificationCode.getText().toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData data) {
                        dismissLoading();
                        ActivityNavigator.startActivity(ChangePhoneAuthActivity.this, ChangePhoneActivity.class);
                        finish();
                    }
                });
    }
}
