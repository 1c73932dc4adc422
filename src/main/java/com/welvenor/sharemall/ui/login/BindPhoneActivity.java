/*
 * Lets a logged-in user bind a mobile number with an SMS code. A ButtonEnableWatcher tracks both
 * inputs and treats the agreement checkbox as an extra condition. Confirm calls bindPhone, whose
 * response re-enters the shared login routing. The number typed here also serves as the SMS
 * target, under the "bindPhone" scenario.
 */
package com.welvenor.sharemall.ui.login;

import android.view.View;

import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.ButtonEnableWatcher;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RegisterFormBinding;

public class BindPhoneActivity extends BaseLoginActivity<RegisterFormBinding> {

    private ButtonEnableWatcher formValidator;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_bind_phone;
    }

    @Override
    protected void initView() {
        formValidator = new ButtonEnableWatcher(binding.confirmButton, binding.mobileInput, binding.codeInput) {
            @Override
            public boolean isExtraValid() {
                // The button needs the agreement checked in addition to the watcher's own checks
                // on the two inputs.
                return binding.agreeCheckBox.isChecked();
            }
        };
        // Ticking the checkbox changes no text field, so the watcher is told to re-evaluate the
        // button by hand.
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> formValidator.updateState());
    }

    @Override
    protected void initData() {
        // super.initData finds the captcha and send-code views, which the SMS request and
        // countdown rely on.
        super.initData();
        ToastUtil.show(R.string.sharemall_please_bind_your_mobile_number_first);
    }

    @Override
    protected String getSmsPhone() {
        // The SMS is sent to whatever is currently typed in the mobile field.
        return binding.mobileInput.getText().toString();
    }

    @Override
    protected String getScenario() {
        return "bindPhone";
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_agreement) {
            showAgreement(1);
        } else if (view.getId() == R.id.tv_agreement_private) {
            showAgreement(33);
        } else if (view.getId() == R.id.tv_confirm) {
            bindPhone(binding.mobileInput.getText().toString(), binding.codeInput.getText().toString());
        }
    }

}
