/*
 * Answers build-type questions, picks server addresses from them, reads version names through the
 * PackageManager and checks whether a package is installed. isDebug and isRelease compare fixed
 * strings, so their answers never change at run time, and every address method follows from them.
 * The version lookups need AppActivityManager.init to have run.
 */
package com.welvenor.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    // 当前构建类型为 release
    public static boolean isDebug() {
        // The two strings differ, so this always returns false.
        return TextUtils.equals("release", "debug");
    }

    public static boolean isRelease() {
        // Always true, because both arguments are the same string.
        return TextUtils.equals("release", "release");
    }

    public static String getApiBaseUrl() {
        // With isRelease() true, the first (https) address is the one returned; getApiUrl chooses
        // the same way.
        return isRelease() || isDebug() ? "https://api.example/" : "http://api-staging.example/";
    }

    public static String getApiUrl() {
        return isRelease() || isDebug() ? "https://api.example/" : "http://api-staging.example/";
    }

    public static String getH5Url() {
        // All three branches hold the same address.
        return isRelease() ? "http://h5.example" : isDebug() ? "http://h5.example" : "http://h5.example";
    }

    public static String getShareUrl() {
        // isRelease() is true, so the first address comes back; the other two branches hold the
        // same test address.
        return isRelease() ? "http://share.example/h5share/dist/#/" : isDebug() ? "http://share-test.example/h5share/dist/#/" : "http://share-test.example/h5share/dist/#/";
    }

    /**
     * 获取当前app的versionName名称
     */
    public static String getVersionName() {
        return getVersionName(AppActivityManager.getApplication().getPackageName());
    }

    /**
     * 获取安装包版本名称
     */
    public static String getVersionName(String packageName) {
        String versionName = null;
        // Null or whitespace-only names give null without touching the PackageManager.
        if (isBlank(packageName)) {
            return null;
        }
        try {
            PackageManager pm = AppActivityManager.getApplication().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed raises NameNotFoundException, which is logged and
            // turned into null.
            e.printStackTrace();
            return null;
        }
        return versionName;
    }

    /**
     * true 名称为packagename的资源已安装
     */
    public static boolean isPackageInstalled(Context context, String packname) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic info only; each package name is copied into a list and the exact
        // string is searched, so the check is case-sensitive.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        // 获取手机系统的所有应用包名，并存入到 packageNames 集合中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packname);
    }

    /**
     * True for null, zero length, or text made only of characters Character.isWhitespace accepts.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }



}
