/*
 * Loads the user lazily from its SharedPreferences key on first read and caches it in a static
 * field. saveUserInfo replaces both copies and clear drops both. All three public methods
 * synchronise on the class object.
 */
package com.welvenor.baselibrary.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.utils.AppActivityManager;

/**
 * The logged-in user's info, kept in memory and as JSON in SharedPreferences so it outlives the
 * process. Never hands out null: before any save it is an empty entity, so screens may fill in
 * fields (e.g. a WeChat avatar) ahead of the login answer.
 */
public class UserManager {

    private static final String PREF_NAME = "user_manager";

    private static final String KEY_USER_INFO = "user_info";

    private static final Gson gson = new Gson();

    private static UserInfoEntity userInfo;

    public static synchronized UserInfoEntity getUserInfo() {
        if (userInfo == null) {
            String json = prefs().getString(KEY_USER_INFO, null);
            if (json != null) {
                try {
                    // Unreadable JSON, or a stored "null", leaves userInfo null, and the code then
                    // falls through to an empty entity.
                    userInfo = gson.fromJson(json, UserInfoEntity.class);
                } catch (RuntimeException e) {
                    userInfo = null;
                }
            }
            if (userInfo == null) {
                userInfo = new UserInfoEntity();
            }
        }
        return userInfo;
    }

    public static synchronized void saveUserInfo(UserInfoEntity info) {
        if (info == null) {
            return;
        }
        // The caller's object itself is kept. Later changes to it show up in getUserInfo at once
        // but reach the disk only on the next save.
        userInfo = info;
        prefs().edit().putString(KEY_USER_INFO, gson.toJson(info)).apply();
    }

    /** Forgets the user, in memory and on disk (logout). */
    public static synchronized void clear() {
        userInfo = null;
        prefs().edit().remove(KEY_USER_INFO).apply();
    }

    private static SharedPreferences prefs() {
        return AppActivityManager.getApplication().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
