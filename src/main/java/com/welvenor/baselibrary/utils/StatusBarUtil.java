/*
 * Sets status bar color, fitsSystemWindows and dark icons through ImmersionBar for an activity or
 * a fragment. The public init methods funnel into applyImmersion, except initTransparentStatusBar,
 * which sets a transparent bar and leaves the font as it is.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.R;

public class StatusBarUtil {


    public static void initWhiteStatusBar(Activity activity, boolean fitsSystemWindows) {
        initStatusBar(activity, fitsSystemWindows, R.color.white);
    }

    public static void initStatusBar(Activity activity, boolean fitsSystemWindows, int resource) {
        applyImmersion(activity, null, fitsSystemWindows, resource);
    }

    public static void initFragmentStatusBar(Fragment fragment, boolean fitsSystemWindows, int resource) {
        applyImmersion(null, fragment, fitsSystemWindows, resource);
    }

    private static void applyImmersion(Activity activity, Fragment fragment, boolean fitsSystemWindows, int resource) {
        ImmersionBar immersionBar;
        // initFragmentStatusBar relies on this by passing null for the activity.
        if (activity == null) immersionBar = ImmersionBar.with(fragment);
        else immersionBar = ImmersionBar.with(activity);

        immersionBar.statusBarColor(resource)
                .fitsSystemWindows(fitsSystemWindows);


        // Dark font is always requested; on devices without dark-font support the two-argument
        // form adds a 0.2 status bar alpha.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(true);
        } else {
            immersionBar.statusBarDarkFont(true, 0.2f);
        }

        // The settings above only apply once init() runs, so it stays last.
        immersionBar.init();
    }

    public static void initTransparentStatusBar(Activity activity, boolean fitsSystemWindows){
        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .statusBarColor(android.R.color.transparent)
                .fitsSystemWindows(fitsSystemWindows);
        immersionBar.init();
    }
}
