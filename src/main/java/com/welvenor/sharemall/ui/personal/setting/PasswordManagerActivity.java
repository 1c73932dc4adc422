/*
 * Routes the four password entries of a settings screen to a change or reset screen, passing a
 * "changePasswordType" integer in the bundle. The two trade-password entries first need a cached
 * user and an existing pay password. With no cached user the app logs out and the tap stops there.
 * With no pay password the user gets a hint and is sent to SetPayPasswordActivity instead. The
 * login-password entries skip these checks.
 */
package com.welvenor.sharemall.ui.personal.setting;

import android.os.Bundle;
import android.view.View;

import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ChangePasswordBinding2;
import com.welvenor.sharemall.ui.login.ForgetPassActivity;
import com.welvenor.sharemall.ui.login.SetPayPasswordActivity;

public class PasswordManagerActivity extends BaseSkinActivity<ChangePasswordBinding2> {
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_password_manager;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_pwd_manager));
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches on the tapped view's id after the base class has handled the click; ids other
     * than the four password entries do nothing here.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_change_trade_password) {
            // The user is checked for null before hasPayPassword is called on it below; without a
            // cached user the session is logged out and nothing is opened.
            if(UserManager.getUserInfo() == null){
                MApplication.getInstance().logout();
                return;
            }
            if (!UserManager.getUserInfo().hasPayPassword()) {
                showToast(getString(R.string.sharemall_set_pay_password_first));
                ActivityNavigator.startActivity(this, SetPayPasswordActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            // Both target screens read the same "changePasswordType" key: this entry passes
            // ChangePasswordActivity.TYPE_PAY_PASSWORD, and the forget-trade entry below passes
            // the literal 2.
            bundle.putInt("changePasswordType", ChangePasswordActivity.TYPE_PAY_PASSWORD);
            ActivityNavigator.startActivity(this, ChangePasswordActivity.class, bundle);

        } else if (view.getId() == R.id.tv_forget_trade_password) {
            if(UserManager.getUserInfo() == null){
                MApplication.getInstance().logout();
                return;
            }
            if (!UserManager.getUserInfo().hasPayPassword()) {
                showToast(getString(R.string.sharemall_set_pay_password_first));
                ActivityNavigator.startActivity(this, SetPayPasswordActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("changePasswordType", 2);
            ActivityNavigator.startActivity(this, ForgetPassActivity.class, bundle);

        } else if (view.getId() == R.id.tv_change_login_password) {
            // Login-password entries need no cached user and pass type 1 to both
            // ChangePasswordActivity and ForgetPassActivity.
            Bundle bundle = new Bundle();
            bundle.putInt("changePasswordType", 1);
            ActivityNavigator.startActivity(this, ChangePasswordActivity.class, bundle);

        } else if (view.getId() == R.id.tv_forget_login_password) {
            Bundle bundle = new Bundle();
            bundle.putInt("changePasswordType", 1);
            ActivityNavigator.startActivity(this, ForgetPassActivity.class, bundle);
        }
    }
}
