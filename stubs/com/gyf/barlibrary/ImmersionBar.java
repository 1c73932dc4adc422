// Stand-in for the barlibrary ImmersionBar (not served on Maven Central): hands each call on to the served com.gyf.immersionbar.ImmersionBar.
package com.gyf.barlibrary;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    public static boolean isSupportStatusBarDarkFont() {
        return com.gyf.immersionbar.ImmersionBar.isSupportStatusBarDarkFont();
    }

    public ImmersionBar reset() {
        bar.reset();
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar.statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        bar.statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        bar.statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        bar.statusBarView(viewId);
        return this;
    }

    public void init() {
        bar.init();
    }
}
