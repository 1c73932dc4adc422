/*
 * Starts up the library's shared state and offers app-wide navigation for login and home. onCreate
 * stores the instance used by getInstance and getAppContext, initialises the activity stack helper
 * and registers the app's mall service by reflection. checkLogin, logout and backToHome all end in
 * startScreen, which builds an intent by class name from the running package.
 */
package com.welvenor.baselibrary.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.service.MallService;
import com.welvenor.baselibrary.service.ServiceRegistry;
import com.welvenor.baselibrary.utils.AppActivityManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: keeps the activity stack (appHelper) and the login state's entry points.
 * <p>
 * The screens it opens belong to the app module, which this library cannot name as classes: the
 * main screen (ui.MainActivity) and the login screen (ui.login.LoginHomeActivity) under the app's
 * package. The app's MallService (service.AppService) is registered by name the same way.
 */
public class MApplication extends Application {

    private static final String HOME_SCREEN = ".ui.MainActivity";

    private static final String LOGIN_SCREEN = ".ui.login.LoginHomeActivity";

    private static MApplication instance;

    /**
     * The activity stack, filled from the activity lifecycle callbacks.
     */
    public AppActivityManager appHelper;

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Valid only once onCreate has run; before that, instance is null.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appHelper = AppActivityManager.getInstance();
        appHelper.init(this);
        // The service class needs a public no-argument constructor; when it cannot be loaded or
        // built, the error is only printed and no mall service is registered.
        try {
            ServiceRegistry.getInstance().setMallService(
                    (MallService) Class.forName(getPackageName() + ".service.AppService").newInstance());
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * True with a stored session token. Without one the login screen opens and false comes back.
     */
    public boolean checkLogin() {
        if (!TextUtils.isEmpty(UserCache.getLoginInfo().getToken())) {
            return true;
        }
        // Starting from the application context rather than from an activity requires the new-task
        // flag.
        startScreen(LOGIN_SCREEN, Intent.FLAG_ACTIVITY_NEW_TASK);
        return false;
    }

    /**
     * Drops the session and the cached user, closes every screen and opens the login screen.
     */
    public void logout() {
        UserCache.clear();
        UserManager.clear();
        // NEW_TASK with CLEAR_TASK finishes every activity of the task before the login screen
        // starts, so back cannot return to the logged-out screens.
        startScreen(LOGIN_SCREEN, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Back to the home screen: the main screen comes to the front with its home tab, and the
     * screens above it close.
     */
    public void backToHome() {
        // Posted first, so a main screen already running switches to the home tab. CLEAR_TOP with
        // SINGLE_TOP then brings that instance forward through onNewIntent instead of creating
        // another.
        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
        startScreen(HOME_SCREEN, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private void startScreen(String screen, int flags) {
        Intent intent = new Intent();
        // For a package p the result is p.ui.MainActivity or p.ui.login.LoginHomeActivity.
        intent.setClassName(this, getPackageName() + screen);
        intent.addFlags(flags);
        startActivity(intent);
    }
}
