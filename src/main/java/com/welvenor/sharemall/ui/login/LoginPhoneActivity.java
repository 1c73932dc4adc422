/*
 * Logs in with a phone number and SMS code. A watcher enables the confirm button from the phone
 * and code fields plus the agreement checkbox. The base activity gets the scenario "login" and the
 * phone field text for sending the code.
 */
package com.welvenor.sharemall.ui.login;

import android.view.View;

import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RegisterBinding;

public class LoginPhoneActivity extends BaseLoginActivity<RegisterBinding> {

    /**
     * Kept as a field so the checkbox listener can make it re-check the form.
     */
    private ButtonEnableWatcher formWatcher;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_login_phone;
    }

    @Override
    protected void initView() {
        formWatcher = new ButtonEnableWatcher(binding.confirmText, binding.mobileInput, binding.codeInput) {
            @Override
            public boolean isExtraValid() {
                return binding.agreeCheckBox.isChecked();
            }
        };
        // Toggling the checkbox changes no text, so the watcher is called with an empty text
        // change to re-evaluate isExtraValid and update the button.
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            formWatcher.onTextChanged(null, 0, 0, 0);
        });
        // Prefilled with the last login stored in the cache.
        binding.mobileInput.setText(UserCache.getLoginInfo().getLogin());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected String getScenario() {
        return "login";
    }

    @Override
    protected String getSmsPhone(){
        return binding.mobileInput.getText().toString();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(view.getId() == R.id.tv_login_wechat){
            loginByWechat();
        }else if(view.getId() == R.id.tv_agreement){
            showAgreement(1);
        }else if(view.getId() == R.id.tv_agreement_private){
            showAgreement(33);
        }else if (view.getId() == R.id.tv_confirm) {
            login(binding.mobileInput.getText().toString(), binding.codeInput.getText().toString(), null, null, "login_code");
        }
    }
}
