/*
 * Hosts the four bottom tabs, each a fragment that is shown or hidden in one container, and runs
 * app-wide startup work. Each radio button carries its fragment's class name as a tag. Checking a
 * button adds that fragment on first use or shows it again, and unchecking hides it, so fragments
 * keep their state between switches. Other code can switch tabs through TabSwitchEvent on
 * EventBus, which is registered from onCreate to onDestroy. User info is refreshed whenever the
 * activity restarts or receives a new intent.
 */
package com.welvenor.sharemall.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.igexin.sdk.PushManager;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.cache.PlatformCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PlatformEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.AppUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MainTabsBinding;
import com.welvenor.sharemall.ui.category.CategoryFragment;
import com.welvenor.sharemall.ui.home.HomeFragment;
import com.welvenor.sharemall.service.GeTuiIntentService;
import com.welvenor.sharemall.service.GeTuiPushService;
import com.welvenor.sharemall.ui.login.BindPhoneActivity;
import com.welvenor.sharemall.ui.mine.MineCenterFragment;
import com.welvenor.sharemall.ui.shopcart.ShopCartFragment;
import com.sobot.chat.SobotApi;
import com.tencent.bugly.beta.Beta;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 程序首页
 */
public class MainActivity extends BaseSkinActivity<MainTabsBinding> implements CompoundButton.OnCheckedChangeListener {

    /** 当前选中的tab */
    private CompoundButton currentTab;

    /** 首次点击返回键时为 false 否则为true */
    private boolean backPressedOnce = false;
    /**
     * Timer that clears the back-press flag; it is disposed in onDestroy so it cannot fire after
     * the activity is gone.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy; without it, EventBus would
        // keep holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the cached user each time the activity comes back after being stopped.
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=disposable){
            disposable.dispose();
            disposable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_main;
    }

    @Override
    protected void initView() {
        setupTabTint();
        // The listener has to be in place before homeRadio is checked below, or the first tab's
        // fragment would never be added. executePendingBindings applies it at once.
        binding.setCheckedListener(this);
        // Each tag must be a fragment class name, because showTabFragment both instantiates the
        // fragment from that string and uses it as the fragment tag.
        binding.homeRadio.setTag(HomeFragment.TAG);
        binding.categoryRadio.setTag(CategoryFragment.TAG);
        binding.shoppingCarRadio.setTag(ShopCartFragment.TAG);
        binding.mineRadio.setTag(MineCenterFragment.TAG);
        binding.executePendingBindings();
        binding.homeRadio.setChecked(true);
        // The push SDK runs the app's own push service and reports to GeTuiIntentService.
        PushManager.getInstance().initialize(MApplication.getAppContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(MApplication.getAppContext(), GeTuiIntentService.class);
        // Binds an alias only when a cached user has a non-empty uid. The alias is the uid with a
        // build-dependent prefix: for example, uid 42 in a debug build gives liemi_dev_42.
        if(null!=UserManager.getUserInfo() && !TextUtils.isEmpty(UserManager.getUserInfo().getUid())){
            PushManager.getInstance().bindAlias(MApplication.getAppContext(), (AppUtils.isDebug()?"liemi_dev_":"liemi_")+UserManager.getUserInfo().getUid(), PushManager.getInstance().getClientid(MApplication.getAppContext()));
        }
        Beta.checkUpgrade(false,true);
        SobotApi.setNotificationFlag(getContext(), true, R.mipmap.app_logo, R.mipmap.app_logo);//通知栏图标

        loadHomeData();
    }

    @Override
    protected void initData() {
        loadPlatformInfo();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks come both from the user and from showTabFragment clearing the previous tab, and
        // either way the matching fragment is hidden.
        if (isChecked) showTabFragment(buttonView);
        else hideTabFragment(buttonView);
    }

    private void setupTabTint() {
        // One selector list tints all four tab icons, so each icon follows its own button's
        // checked state.
        ColorStateList stateList = getResources().getColorStateList(R.color.sharemall_tint_rb_selector, null);
        binding.homeRadio.setCompoundDrawableTintMode(PorterDuff.Mode.SRC_ATOP);
        binding.categoryRadio.setCompoundDrawableTintMode(PorterDuff.Mode.SRC_ATOP);
        binding.shoppingCarRadio.setCompoundDrawableTintMode(PorterDuff.Mode.SRC_ATOP);
        binding.mineRadio.setCompoundDrawableTintMode(PorterDuff.Mode.SRC_ATOP);
        binding.homeRadio.setCompoundDrawableTintList(stateList);
        binding.categoryRadio.setCompoundDrawableTintList(stateList);
        binding.shoppingCarRadio.setCompoundDrawableTintList(stateList);
        binding.mineRadio.setCompoundDrawableTintList(stateList);
    }

    /** 显示选中的tab */
    private void showTabFragment(CompoundButton curView) {
        // Unchecking the old tab re-enters onCheckedChanged and hides its fragment before the new
        // one is shown.
        if (null != currentTab) currentTab.setChecked(false);
        currentTab = curView;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        String clsPath = (String) curView.getTag();
        Fragment newFragment = fm.findFragmentByTag(clsPath);
        // On the first visit, the fragment is created from the class name and added under that
        // same tag, so later lookups find it.
        if (null == newFragment) {
            newFragment = Fragment.instantiate(this, clsPath);
            fragmentTransaction.add(R.id.fl_content, newFragment, clsPath);
            fragmentTransaction.commit();
        } else {
            if (newFragment.isHidden()) {
                fragmentTransaction.show(newFragment);
                fragmentTransaction.commit();
                // onResume is called by hand because showing a hidden fragment does not run its
                // resume lifecycle.
                newFragment.onResume();
            }
        }
    }

    /** 隐藏其他tab */
    private void hideTabFragment(CompoundButton lastView) {
        if (null != lastView) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            String clsPath = (String) lastView.getTag();
            // Only a fragment that exists and is visible is hidden; otherwise the transaction is
            // left uncommitted.
            if (null != fm.findFragmentByTag(clsPath) && !fm.findFragmentByTag(clsPath).isHidden()) {
                fragmentTransaction.hide(fm.findFragmentByTag(clsPath));
                fragmentTransaction.commit();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(TabSwitchEvent event){
        // Only the four tab ids are acted on; any other id is ignored rather than looked up.
        if (event.tabId == R.id.rb_home
                || event.tabId == R.id.rb_category
                || event.tabId == R.id.rb_shopping_car
                || event.tabId == R.id.rb_mine){
            RadioButton button = findViewById(event.tabId);
            // Checking the button triggers onCheckedChanged, so an event-driven switch follows the
            // same path as a tap.
            button.setChecked(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs when AppService.openProfile brings the existing instance forward with
        // SINGLE_TOP, so user info is reloaded at that point.
        loadUserInfo();
    }

    /** 拦截返回键 */
    @Override
    public void onBackPressed() {
        // A second press within one second of the first exits. After that second passes, the timer
        // resets the flag and the next press only warns again.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            ToastUtil.show(R.string.sharemall_quickly_click_twice_to_exit_the_app);
            // Each first press replaces the previous disposable with a new one-second timer.
            disposable = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS).subscribe(aLong -> {
                backPressedOnce = false;
            });
        }
    }

    /**
     * Fetches the user and saves it to UserManager. If the account has no bound phone, the session
     * is logged out, the user is still saved, and the bind-phone screen opens instead.
     */
    public void loadUserInfo() {
        ApiFactory.create(UserCenterApi.class)
                .getUserInfo(0)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> data) {
                        if (isSuccess(data)) {
                            if (!data.getData().hasBindPhone()){
                                // The save comes after logout, so the fetched user is what
                                // UserManager holds once logout has run.
                                MApplication.getInstance().logout();
                                UserManager.saveUserInfo(data.getData());
                                ActivityNavigator.startActivity(MainActivity.this.getContext(), BindPhoneActivity.class);
                                return;
                            }
                            UserManager.saveUserInfo(data.getData());
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, which are bound to the DESTROY event, this one passes the
     * activity to its observer.
     */
    protected void loadHomeData() {
        ApiFactory.create(BaseApi.class)
                .getHomeData(null)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }

    /** 获取平台信息 */
    private void loadPlatformInfo() {
        // The platform cache is updated only when the response passes isSuccess, so a failure
        // keeps the previous entry.
        ApiFactory.create(BaseApi.class)
                .getPlatformInfo("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<PlatformEntity>>() {

                    @Override
                    public void onSuccess(BaseData<PlatformEntity> data) {
                        if(isSuccess(data)){
                            PlatformCache.getInstance().setPlatformEntity(data.getData());
                        }
                    }
                });
    }
}
