/*
 * Keeps one settings object whose app id is read from a system property once, when the class
 * loads. Two share flags are written to a private preferences file of the application.
 */
package com.welvenor.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings: the WeChat app id (setting "mall.wechat.appid") and the stored share flags.
 */
public class ConfigManager {

    private static final String PREF_NAME = "config_manager";

    private static final ConfigManager instance = new ConfigManager();

    private final String wechatAppId = System.getProperty("mall.wechat.appid", "");

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public static void setShareToMoments(boolean shareToMoments) {
        // apply() returns at once and writes the file in the background.
        prefs().edit().putBoolean("share_to_moments", shareToMoments).apply();
    }

    public static void setShareToWechat(boolean shareToWechat) {
        prefs().edit().putBoolean("share_to_wechat", shareToWechat).apply();
    }

    private static SharedPreferences prefs() {
        // Looks up the file on every call, so AppActivityManager.getApplication() must return the
        // application before either setter runs.
        return AppActivityManager.getApplication().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
