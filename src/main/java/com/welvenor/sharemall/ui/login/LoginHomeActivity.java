/*
 * Entry login screen offering WeChat login, phone login and the two agreement links. Opening it
 * starts an upgrade check and submits an accepted privacy-policy grant to the Mob SDK; the outcome
 * of that submission is only logged.
 */
package com.welvenor.sharemall.ui.login;

import android.view.View;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.LogUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LoginAgreementBinding;
import com.tencent.bugly.beta.Beta;

public class LoginHomeActivity extends BaseLoginActivity<LoginAgreementBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_login_home;
    }

    @Override
    protected void initView() {
        Beta.checkUpgrade(false, true);
    }

    @Override
    protected void initData() {
        // Runs on every opening of this screen and always reports the grant as accepted.
        submitPolicyGrant(true);
    }

    private void submitPolicyGrant(boolean agree) {
        // Both callbacks only write a log line with the outcome; a failure neither blocks the
        // screen nor retries.
        MobSDK.submitPolicyGrantResult(agree, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                LogUtils.logInfo(className, "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtils.logInfo(className, "隐私协议授权结果提交：失败");
            }
        });
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(view.getId() == R.id.tv_login_wechat){
            // The WeChat button logs in through WeChat, as on the phone login screen.
            loginByWechat();
        }else if(view.getId() == R.id.tv_agreement){
            showAgreement(1);
        }else if(view.getId() == R.id.tv_agreement_private){
            showAgreement(33);
        }else if(view.getId() == R.id.tv_login_phone){
            // Phone login is a separate screen; this one keeps no form state of its own.
            ActivityNavigator.startActivity(getActivity(),LoginPhoneActivity.class);
        }
    }
}
