/*
 * Base for screens that send an SMS code protected by an image captcha. initData finds the code
 * input, captcha image and send-code button by id, and subclasses supply the phone number and
 * scenario. Tapping the captcha reloads it and stores the returned sign as a tag on the code
 * input. Tapping the send button requests an SMS and, on success, starts a countdown on that
 * button, which onDestroy cancels. Subclasses that override initData must call super, or the three
 * views stay null.
 */
package com.welvenor.sharemall.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.api.AccountApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.ImageCodeEntity;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.SmsCountDownTimer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class BaseImageCodeActivity<T extends ViewDataBinding> extends BaseSkinActivity<T> {

    private EditText codeEditText;
    private ImageView imageCodeView;
    private TextView codeButton;
    protected SmsCountDownTimer smsTimer;

    @Override
    protected void initData() {
        // findViewById returns null when a layout lacks an id; the getters and startCountDown
        // below tolerate that.
        codeEditText = binding.getRoot().findViewById(R.id.et_image_code);
        imageCodeView = binding.getRoot().findViewById(R.id.iv_image_code);
        codeButton = binding.getRoot().findViewById(R.id.tv_get_code);
    }

    protected abstract String getScenario();

    protected abstract String getSmsPhone();

    protected EditText getCodeEditText() {
        // When the field was never found, a fresh unattached EditText is returned, so callers can
        // set tags without null checks; the tag then lands on a view that is not shown.
        return null == codeEditText ? new EditText(this) : codeEditText;
    }

    protected ImageView getImageCodeView() {
        return null == imageCodeView ? new ImageView(this) : imageCodeView;
    }

    protected void startCountDown() {
        if (null != codeButton) {
            startCountDownTimer(codeButton);
        }
    }

    public void startCountDownTimer(TextView codeButton) {
        // The timer is kept in a field so onDestroy can cancel it.
        smsTimer = new SmsCountDownTimer(codeButton);
        smsTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the activity is destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // super.doClick runs first; then the click is routed by view id to reload the captcha or
        // request an SMS.
        if (view.getId() == R.id.iv_image_code) {
            loadImageCode();
        } else if (view.getId() == R.id.tv_get_code) {
            requestSmsCode();
        }
    }

    protected void requestSmsCode() {
        showLoading("");
        ApiFactory.create(AccountApi.class).sendSms(getSmsPhone(), null, null,
                getScenario())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData data) {
                        // The countdown starts only after the server accepts the send, so a failed
                        // request leaves the button untouched.
                        startCountDown();
                        showToast(data.getErrmsg());
                    }

                });

    }

    private void loadImageCode() {
        showLoading("");
        ApiFactory.create(AccountApi.class).getImageCode(getScenario())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<ImageCodeEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<ImageCodeEntity> data) {
                        ImageLoader.load(getContext(), data.getData().getUrl(),
                                getImageCodeView());
                        // The captcha sign is kept on the code input under R.id.tag_data, so later
                        // code can read it next to the typed code.
                        getCodeEditText().setTag(R.id.tag_data, data.getData().getSign());
                    }
                });
    }
}
