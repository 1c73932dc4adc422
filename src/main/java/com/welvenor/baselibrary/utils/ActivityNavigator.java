/*
 * Gathers the ways a screen is opened: plain, with extras, for a result, with shared-element
 * transitions, or as an image view intent. The plain variants and previewImages go through launch,
 * which adds the new-task flag a non-activity context needs. The result and transition variants
 * take an Activity and start from it directly.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import java.util.List;

/**
 * Starts the app's screens. A context that is not an Activity starts the screen in a new task.
 */
public class ActivityNavigator {

    public static void startActivity(Context context, Class<?> target) {
        // The cast picks the Bundle overload; a bare null would be ambiguous with the String
        // varargs one.
        startActivity(context, target, (Bundle) null);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        launch(context, intent);
    }

    /**
     * keyValues are string extras given as key, value, key, value...; a trailing key without a
     * value is ignored.
     */
    public static void startActivity(Context context, Class<?> target, String... keyValues) {
        Intent intent = new Intent(context, target);
        // Example: ("a", "1", "b") puts a=1; at i = 2 the test 3 < 3 fails, so b is dropped.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        launch(context, intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each pair is a view of this screen and the transition name of its match on the new screen.
     */
    @SafeVarargs
    public static void startActivityWithTransition(Activity activity, Class<?> target, Bundle extras, Pair<View, String>... sharedElements) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The transition's options bundle is passed with the start call; the new screen's views
        // must carry the same transition names.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements).toBundle());
    }

    /**
     * Opens the image at position of urls in the system viewer. An empty list or an index out of
     * range does nothing.
     */
    public static void previewImages(Context context, List<String> urls, int position) {
        if (context == null || urls == null || position < 0 || position >= urls.size()
                || TextUtils.isEmpty(urls.get(position))) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(position)));
        // Only this path catches a missing handler: a URL no installed app can view is logged
        // instead of crashing.
        try {
            launch(context, intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("ActivityNavigator", "no viewer for " + urls.get(position));
        }
    }

    private static void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting from an application or service context without this flag is rejected by the
            // platform.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
