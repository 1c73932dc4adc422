/*
 * Tracks the app's live activities and the Application object. After init registers lifecycle
 * callbacks, each created activity is pushed onto a shared stack and each destroyed one removed,
 * so the stack's last element is the newest tracked activity. Other code reads currentActivity or
 * getApplication from here, and the finish methods both drop an activity from the stack and call
 * finish() on it. The stack and application are static, while the singleton itself is created on
 * the first getInstance call.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * activity 管理类
 */
public class AppActivityManager {
    private static AppActivityManager instance;

    /**
     * Ordered oldest to newest; null until the first pushActivity, so the methods that iterate or
     * remove need at least one activity pushed first.
     */
    private static Stack<Activity> activityStack;
    private static Application application;

    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    /**
     * Must run once, early, before getApplication, ToastUtil or any tracking use; activities
     * created before this call never enter the stack.
     */
    public void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Only create and destroy matter here: create pushes, destroy removes; the other callbacks are
     * empty.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };


    public static Application getApplication() {
        if (application == null) {
            // ToastUtil and AppUtils go through this method, so using them before init fails here.
            throw new NullPointerException("u should init first");
        }
        return application;
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 获取当前Activity(堆栈中最后一个压入的)
     **/
    public Activity currentActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove takes out the first equal entry; an activity not in the stack, such as
            // one already removed by finishActivity, leaves it unchanged.
            activityStack.remove(activity);
        }
    }

    /**
     * 结束当前Activity(堆栈中最后一个压入的)
     **/
    public void finishTopActivity() {
        // lastElement throws on an empty stack, so at least one tracked activity must exist.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     **/
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing before finish() means the later onActivityDestroyed callback finds nothing
            // to remove and does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     **/
    public void finishActivityOfClass(Class<?> cls) {
        // Matching is by exact class, so subclasses do not match; with several matches the loop
        // keeps the last, newest one, and with none finishActivity gets null and does nothing.
        Activity newestMatch = null;
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                newestMatch = activity;
            }
        }
        finishActivity(newestMatch);
    }

    public boolean hasActivityOfClass(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束所有的activity ，除了notFinish中传入的
     *
     * @param notFinish activity class 可传入多个
     */
    public void finishAllExcept(Class<?>... notFinish) {

        // Indexing instead of an iterator lets finishActivity remove entries during the loop;
        // after each removal i steps back so the entry that shifted into slot i is checked.
        // Example: stack [A, B, C] keeping B: A goes, giving [B, C] with i back to 0; B stays; C
        // goes at i = 1, leaving [B]. With no classes passed, every non-null entry is finished.
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) != null) {
                boolean isClose = true;
                for (Class<?> cls : notFinish) {
                    if (activityStack.get(i).getClass().equals(cls)) {
                        isClose = false;
                        break;
                    }
                }
                if (isClose) {
                    finishActivity(activityStack.get(i));
                    i--;
                }
            }
        }
    }


}
