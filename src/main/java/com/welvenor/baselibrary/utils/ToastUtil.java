/*
 * Shows short messages from any thread by posting work to the main looper. When the app's
 * notifications are enabled, each message cancels the previous toast and shows a new one at the
 * bottom centre, 64dp up; when they are off, the text goes into a cancelable dialog on the newest
 * tracked activity instead. Loading the class needs AppActivityManager.init first, because offsetY
 * reads the Application.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Toast toast;

    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    private static int offsetX = 0;

    /**
     * 64dp in pixels rounded to nearest: density 3 gives 192.5, truncated to 192.
     */
    private static int offsetY = (int) (AppActivityManager.getApplication().getResources().getDisplayMetrics().density * 64 + 0.5);

    public static void show(final CharSequence text) {

        showMessage(text, Toast.LENGTH_SHORT);
    }

    public static void show(final int resId) {

        showToastResWithDuration(resId, Toast.LENGTH_SHORT);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    private static void showToastResWithDuration(final int resId, final int duration) {

        // Text comes from the Application's resources, so it works with no activity present; an
        // unknown id throws Resources.NotFoundException.
        CharSequence msg = AppActivityManager.getApplication().getResources().getText(resId);

        showMessage(msg.toString(), duration);

    }

    private static void showMessage(final CharSequence text, final int duration) {

        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 通知权限关闭时无法显示 Toast，改用对话框
        if (NotificationManagerCompat.from(AppActivityManager.getApplication()).areNotificationsEnabled()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cancelling first replaces any toast still showing, so rapid calls do not
                    // queue up.
                    cancelToast();
                    toast = Toast.makeText(AppActivityManager.getApplication(), text, duration);
                    toast.setGravity(gravity, offsetX, offsetY);
                    toast.show();
                }
            });
        } else {
            // The activity is picked now, on the calling thread; if it is null or finishing by the
            // time the post runs, the message is dropped.
            final Activity activity = AppActivityManager.getInstance().currentActivity();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null != activity && !activity.isFinishing()) {
                        new AlertDialog.Builder(activity)
                                .setMessage(text)
                                .setCancelable(true)
                                .create()
                                .show();
                    }
                }
            });
        }

    }
}
