/*
 * Settings screen showing the app version, whether an upgrade is available, the cached user bound
 * into the layout and the current cache size. The cache size is computed on a background thread.
 * Taps open agreement pages fetched from the server into a web view, open the feedback, password
 * and user-info screens, clear caches, check for upgrades, or log out after a confirm dialog.
 * Agreement loading and the cache-size load are tied to the activity lifecycle, so their results
 * are dropped once the activity is destroyed.
 */
package com.welvenor.sharemall.ui.personal.setting;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppUtils;
import com.welvenor.baselibrary.utils.DataCleanManager;
import com.welvenor.baselibrary.utils.LogUtils;
import com.welvenor.baselibrary.utils.StorageUtils;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.UserInfoSettingBinding;
import com.welvenor.baselibrary.widget.ConfirmDialog;
import com.welvenor.sharemall.ui.personal.userinfo.UserInfoActivity;
import com.tencent.bugly.beta.Beta;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseSkinActivity<UserInfoSettingBinding> {

    /**
     * Created on the first logout tap and reused after that, so repeated taps show the same dialog
     * instead of stacking new ones.
     */
    private ConfirmDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_setting;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_setting));
        // The version name gets a "V" prefix, so a version name of 1.2.0 shows as V1.2.0.
        binding.version.setText("V" + AppUtils.getVersionName());
        // The tip is visible only if Beta already holds upgrade info when the view is built;
        // nothing in this class updates it after checkUpgrade runs.
        binding.versionTips.setVisibility(Beta.getUpgradeInfo() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // Without a cached user a hint is shown and the screen is closed.
        if (UserManager.getUserInfo() == null) {
            showToast(getString(R.string.sharemall_lack_info));
            finish();
        }
        binding.setUserInfo(UserManager.getUserInfo());
        // Fills the cache label asynchronously; until the result arrives, the label shows whatever
        // the layout had.
        loadCacheSize();
    }


    @Override
    public void onBackPressed() {
        // On API 21 and later the activity finishes through finishAfterTransition, which plays any
        // shared-element transition back; older versions use the default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Each agreement entry and the about-us entry share one request and differ only in the
        // type number passed to loadAgreement.
        if (view.getId() == R.id.tv_private_agreement) {
            loadAgreement(33);
        } else if (view.getId() == R.id.tv_user_agreement) {
            loadAgreement(1);
        } else if (view.getId() == R.id.tv_suggestion_feedback) {
            ActivityNavigator.startActivity(this, SuggestionFeedbackActivity.class);
        } else if (view.getId() == R.id.tv_password_manager) {
            ActivityNavigator.startActivity(this, PasswordManagerActivity.class);
        } else if (view.getId() == R.id.tv_about_us) {
            loadAgreement(2);
        } else if (view.getId() == R.id.ll_clear_cache) {
            // Both caches must clear. Because && short-circuits, the external cache is not touched
            // if the internal one fails. On success the label is set to "0B" directly instead of
            // being measured again.
            if (StorageUtils.clearInternalCache() && StorageUtils.clearExternalCache()) {
                showToast(getString(R.string.sharemall_operation_success));
                binding.setCacheNum("0B");
            } else {
                showToast(getString(R.string.sharemall_cache_clear_fail));
            }
        } else if (view.getId() == R.id.ll_version) {
            Beta.checkUpgrade();
        } else if (view.getId() == R.id.tv_exit_login) {
            showLogoutDialog();
        } else if (view.getId() == R.id.ll_user_info) {
            // The avatar and nickname are passed as shared elements under transition names from
            // resources; UserInfoActivity must use the same names for the views to animate between
            // screens.
            ActivityNavigator.startActivityWithTransition(getActivity(), UserInfoActivity.class, null,
                    new Pair<View, String>(binding.avatar, getString(R.string.person_transition_avatar)),
                    new Pair<View, String>(binding.nickname, getString(R.string.person_transition_name))
            );

        }
    }

    /**
     * Measures the total cache size on an io thread and delivers it on the main thread.
     * bindUntilEvent(DESTROY) drops the result if the activity is destroyed first. An exception is
     * only logged and nothing is emitted, so the label keeps its previous text.
     */
    private void loadCacheSize() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                emitter.onNext(DataCleanManager.getInstance().getTotalCacheSize(getContext()));
                emitter.onComplete();
            } catch (Exception e) {
                LogUtils.logInfo("error:" + e.getMessage());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
                LogUtils.logInfo("获取到缓存大小：" + value);
                // A null or empty size string is shown as "0B".
                if (!TextUtils.isEmpty(value)) {
                    binding.setCacheNum(value);
                } else {
                    binding.setCacheNum("0B");
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The dialog is shown first and its texts and confirm listener are then set again on every
     * call. Confirming logs out and closes this screen.
     */
    private void showLogoutDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setTitleText(getString(R.string.sharemall_hint2));
        confirmDialog.setContentText(getString(R.string.sharemall_confirm_exit_account));
        confirmDialog.setConfirmText(getString(R.string.sharemall_confirm2));
        confirmDialog.setConfirmListener(v -> {
            MApplication.getInstance().logout();
            finish();
        });
    }

    /**
     * Shows a loading indicator, fetches the agreement with the given type through BaseApi and
     * opens its title and content in BaseWebviewActivity. ApiObserver receives this activity as
     * its host.
     */
    private void loadAgreement(int type) {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // Only a response that isSuccess accepts opens the page; any other
                        // response opens nothing here.
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(SettingActivity.this.getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                        }
                    }
                });
    }
}
