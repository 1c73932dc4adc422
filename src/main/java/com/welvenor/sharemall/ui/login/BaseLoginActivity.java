/*
 * Runs the shared login flow: WeChat authorization through ShareSDK, server login, WeChat
 * registration, phone binding, invitation code and profile update. Each successful step goes to
 * handleLoginResult, which sends the user to bind a phone, then to enter an invitation code, and
 * only when both are done to finishLogin. finishLogin caches the token and opens the main screen.
 * The current user info in UserManager is shared state: onComplete writes the WeChat avatar and
 * name into it, and later steps read it back.
 */
package com.welvenor.sharemall.ui.login;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.welvenor.baselibrary.api.AccountApi;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.LoginInfo;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.WXUserEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.StatusBarUtil;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;

public abstract class BaseLoginActivity<T extends ViewDataBinding> extends BaseImageCodeActivity<T> implements PlatformActionListener {

    @Override
    public void initImmersionBar() {
        StatusBarUtil.initWhiteStatusBar(this, true);
    }

    @Override
    protected String getSmsPhone() {
        // Defaults to null; screens that send SMS codes override this and getScenario, as
        // BindPhoneActivity does.
        return null;
    }

    @Override
    protected String getScenario() {
        return null;
    }

    protected void loginByWechat() {
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // Without a WeChat client the flow stops before the loading indicator appears, so nothing
        // needs dismissing.
        if (!platform.isClientValid()) {
            showToast(getString(R.string.sharemall_login_no_wechat_client));
            return;
        }
        showLoading("");
        platform.setPlatformActionListener(this);
        // Clears any cached authorization so authorize() starts a fresh WeChat authorization; the
        // result arrives later in onComplete, onError or onCancel.
        platform.removeAccount(false);
        platform.authorize();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A non-empty platform user id means authorization succeeded; otherwise loading is
        // dismissed and an error is shown.
        if (!TextUtils.isEmpty(platform.getDb().getUserId())) {

            String unionId = null;
            // The exported platform data is JSON parsed into WXUserEntity only to read the
            // unionid; unionId stays null when that data or field is empty.
            String wxUserInfo = platform.getDb().exportData();
            if (!CheckUtil.isEmpty(wxUserInfo)) {
                WXUserEntity user = new Gson().fromJson(wxUserInfo, WXUserEntity.class);
                if (null != user && !CheckUtil.isEmpty(user.getUnionid())) {
                    unionId = user.getUnionid();
                }
            }

            // The WeChat avatar and name go into the shared user info, so registerWechat can later
            // send them as the new account's profile.
            UserManager.getUserInfo().setHead_url(platform.getDb().getUserIcon());
            UserManager.getUserInfo().setNickname(platform.getDb().getUserName());

            // The platform user id is sent as openId; mobile and auth code are null because this
            // is a WeChat login.
            login(null, null, platform.getDb().getUserId(), unionId, "login_wechat");
        } else {
            dismissLoading();
            showToast(getString(R.string.sharemall_login_get_wechat_auth_error));
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoading();
        showToast(getString(R.string.sharemall_login_get_wechat_auth_error));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dismissLoading();
        showToast(getString(R.string.sharemall_login_cancel_wechat_auth));
    }

    /**
     * Checks run in a fixed order. For example, a user with a bound phone but no invitation goes
     * to FillInvitationCodeActivity, and a user with both goes to finishLogin. The info is saved
     * first so the next screen can read it back from UserManager.
     */
    private void handleLoginResult(UserInfoEntity data) {
        UserManager.saveUserInfo(data);
        if (!data.hasBindPhone()) {// 是否绑定手机
            ActivityNavigator.startActivity(getContext(), BindPhoneActivity.class);
        } else if (!data.hasInvited()) {
            ActivityNavigator.startActivity(getContext(), FillInvitationCodeActivity.class);
        } else {
            finishLogin(data);
        }
    }

    protected void finishLogin(UserInfoEntity data) {
        // The token is cached before the main screen starts, then every other activity is finished
        // so the login screens leave the back stack.
        UserCache.put(data.getToken());
        UserManager.saveUserInfo(data);
        // 跳转主页
        ActivityNavigator.startActivity(getContext(), MainActivity.class);
        AppActivityManager.getInstance().finishAllExcept(new Class[]{MainActivity.class});
    }

    protected void registerWechat(String openId, String unionId) {
        ApiFactory.create(AccountApi.class)
                .register(null,
                        null, null, null,
                        null, openId, unionId, "register_wechat")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        // The WeChat ids are cached the same way a successful WeChat login caches
                        // them.
                        LoginInfo info = new LoginInfo(openId);
                        info.setUnionId(unionId);
                        UserCache.put(info);

                        // Avatar and nickname are read before saveUserInfo runs, so the values
                        // passed on are the ones captured from WeChat.
                        String head = UserManager.getUserInfo().getHead_url();
                        String nickname = UserManager.getUserInfo().getNickname();
                        // With no avatar and no nickname, routing goes on directly. Otherwise the
                        // new user is saved first, because updateUserProfile takes its token from
                        // the stored info, and routing resumes after the profile update.
                        if (TextUtils.isEmpty(head) && TextUtils.isEmpty(nickname)) {
                            handleLoginResult(data.getData());
                        } else {
                            UserManager.saveUserInfo(data.getData());
                            updateUserProfile(head, nickname);
                        }
                    }
                });
    }

    protected void login(String mobile, String authcode, String openId, String unionId, String scenario) {
        showLoading("");
        ApiFactory.create(AccountApi.class)
                .login(null, null, mobile,
                        authcode, openId, unionId, scenario)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        dismissLoading();
                        // Only the id actually used for this login is cached: openId for WeChat,
                        // mobile for phone login.
                        if (!TextUtils.isEmpty(openId)) {
                            LoginInfo info = new LoginInfo(openId);
                            info.setUnionId(unionId);
                            UserCache.put(info);
                        }
                        if (!TextUtils.isEmpty(mobile)) {
                            UserCache.put(new LoginInfo(mobile, null));
                        }
                        handleLoginResult(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<UserInfoEntity> data) {
                        // Error code 50001 leads to registerWechat with the same ids; any other
                        // failure shows the server's message.
                        if (data.getErrcode() == 50001) {
                            registerWechat(openId, unionId);
                        } else {
                            showToast(data.getErrmsg());
                        }
                    }
                });
    }

    protected void bindPhone(String mobile, String authCode) {
        showLoading("");
        ApiFactory.create(AccountApi.class)
                .bindPhone(mobile, authCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        // The bind response re-enters the routing, so a user without an invitation
                        // moves on to the invitation screen next.
                        handleLoginResult(data.getData());
                    }
                });
    }

    protected void bindInvitationCode(String invitationCode) {
        showLoading("");
        ApiFactory.create(AccountApi.class)
                .recordInvitation(invitationCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {

                    @Override
                    public void onSuccess(BaseData data) {
                        // The response carries no user, so the stored user info supplies the token
                        // and data for finishLogin.
                        finishLogin(UserManager.getUserInfo());
                    }
                });
    }

    protected void updateUserProfile(String avatar, String nickname) {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .updateUserBasicInfo(UserManager.getUserInfo().getToken(), avatar, nickname)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The stored info is updated only after the server accepts, then routing
                        // continues with that stored info.
                        UserManager.getUserInfo().setHead_url(avatar);
                        UserManager.getUserInfo().setNickname(nickname);
                        handleLoginResult(UserManager.getUserInfo());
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
                        // The agreement opens in a web view only when the response counts as a
                        // success.
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                        }
                    }
                });
    }
}
