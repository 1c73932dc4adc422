/*
 * Shows the splash screen. It first asks for privacy consent once, then fetches an optional
 * full-screen ad with a skip countdown, and finally leaves for either the guide page or the main
 * screen. The jumped flag makes enterApp act only once, whether it is reached by the countdown,
 * the skip button, an ad tap or the ad request completing with no ad. Both the countdown and the
 * requests are bound to DESTROY.
 */
package com.welvenor.sharemall.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppUtils;
import com.welvenor.baselibrary.utils.PreferenceUtils;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.SplashBinding;
import com.welvenor.sharemall.widget.PrivacyDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

/**
 * @description 启动页
 */
public class SplashActivity extends BaseSkinActivity<SplashBinding> {
    /**
     * Set by enterApp so that later calls from the countdown, skip or ad tap start nothing
     * further.
     */
    private boolean jumped;
    private io.reactivex.disposables.Disposable countdownDisposable;

    @Override
    public void initImmersionBar() {
		ImmersionBar.with(this)
				.reset()
				.statusBarDarkFont(true)
				.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_splash;
    }

    @Override
    protected void initView() {
        // 已存在的任务被带到前台时直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // PRIVACY_FIRST becomes true only in onAgree. Until then the dialog is shown on every
        // launch, and the ad request waits for consent.
        boolean isFirst = PreferenceUtils.get(getContext(), "PRIVACY_FIRST", false);
        if (!isFirst) {
            new PrivacyDialog(getContext(), new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onUserAgreementClick(Context context) {
                    showAgreement(1);
                }

                @Override
                public void onPrivacyPolicyClick(Context context) {
                    // Both links pass a numeric type through to showAgreement.
                    showAgreement(33);
                }

                @Override
                public void onDisagree(Context context) {
                    finish();
                }

                @Override
                public void onAgree(Context context) {
                    PreferenceUtils.put(getContext(), "PRIVACY_FIRST", true);
                    loadSplashAd();
                }
            }).show();
        } else {
            loadSplashAd();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_jump) {
            cancelCountdown();
            enterApp();
        }
    }

    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling here keeps a running countdown from reaching onComplete and calling enterApp
        // after the user has backed out.
        super.onBackPressed();
        cancelCountdown();
    }

    private void enterApp() {
        if (jumped) return;
        // The guide page shows once per version name. The version is stored first, so the next
        // launch of the same version skips the guide. Otherwise MainActivity is started only when
        // checkLogin returns true.
        if (!TextUtils.equals(PreferenceUtils.get(getContext(), "guideDisplay", ""), AppUtils.getVersionName())) {
            PreferenceUtils.put(getContext(), "guideDisplay", AppUtils.getVersionName());
            ActivityNavigator.startActivity(getContext(), GuidePageActivity.class);
        } else {
            if (MApplication.getInstance().checkLogin())
                ActivityNavigator.startActivity(getContext(), MainActivity.class);
        }
        finish();
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        jumped = true;
    }

    private void startCountdown(int duration) {
        // A duration of zero or less skips the countdown and enters at once.
        if (duration <= 0) {
            enterApp();
            return;
        }
        updateCountdownText(duration);
        int countTime = duration;
        // Counts down to zero. With duration 3, the interval emits 0, 1, 2, 3, which map to 3, 2,
        // 1, 0, and take(4) then completes, so onComplete calls enterApp. Because the initial
        // delay is 0, the first tick fires immediately.
        Observable.interval(0L /* initialDelay */, 1L/* timer period */, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(aLong -> countTime - aLong.intValue())
                .take(countTime + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        updateCountdownText(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is treated like the end of the countdown, so the user still
                        // gets into the app.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        enterApp();
                    }
                });
    }

    private void updateCountdownText(int seconds) {
        binding.jumpText.setText(seconds + getString(R.string.sharemall_jump));
    }

    private void loadSplashAd() {
        ApiFactory.create(BaseApi.class)
                .getSplashAd("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<BannerEntity>>() {
                    @Override
                    public void onSuccess(BaseData<BannerEntity> data) {
                        // If there is no ad, or its switch is off, nothing is shown and jumpText
                        // stays GONE, which onComplete uses to enter at once. With an ad whose
                        // seconds value is 0, jumpText is visible but no countdown runs.
                        if (data.getData() == null || !data.getData().isSw()) {
                        } else {
                            ImageLoader.load(getContext(), data.getData().getImg_url(), binding.backgroundImage);
                            binding.logoImage.setVisibility(View.GONE);
                            binding.jumpText.setVisibility(View.VISIBLE);
                            if (data.getData().getSeconds() > 0) startCountdown(data.getData().getSeconds());
                            binding.backgroundImage.setOnClickListener(v -> {
                                // enterApp finishes the splash screen first, then the ad's own
                                // jump opens its target.
                                enterApp();
                                data.getData().jump(getContext());
                            });
                        }
                        // home_color is saved whenever the response carries one, whether or not
                        // the ad is shown.
                        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getHome_color()))
                            PreferenceUtils.put(getContext(), "home_color", data.getData().getHome_color());
                    }

                    @Override
                    public void onComplete() {
                        // Enters the app immediately unless an ad is on screen, in which case
                        // leaving is left to the countdown, the skip button or an ad tap.
                        if (binding.jumpText.getVisibility() == View.GONE)
                            enterApp();
                    }
                });
    }

    protected void showAgreement(int type) {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // The agreement opens in a web view with the title and content from the
                        // response, but only if isSuccess accepts it.
                        if (isSuccess(data))
                            BaseWebviewActivity.start(getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                    }
                });
    }
}
