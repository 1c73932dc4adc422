/*
 * Reads, merges and writes the session JSON under one SharedPreferences key, and keeps the parsed
 * LoginInfo in a static field so later reads skip the disk. put merges field by field into the
 * stored JSON object, writes it back and replaces the in-memory copy; clear empties both. readJson
 * is the only reader of the stored text and falls back to an empty object.
 * AppActivityManager.getApplication() must be available before the first call.
 */
package com.welvenor.baselibrary.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvenor.baselibrary.data.entity.LoginInfo;
import com.welvenor.baselibrary.utils.AppActivityManager;

import java.util.Map;

/**
 * The login session (token, server time, last login account), kept as JSON in SharedPreferences.
 * Never hands out null: without a session it is an empty LoginInfo.
 */
public class UserCache {

    private static final String PREF_NAME = "user_cache";

    private static final String KEY_LOGIN_INFO = "login_info";

    private static final Gson gson = new Gson();

    private static LoginInfo loginInfo;

    public static synchronized LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = gson.fromJson(readJson(), LoginInfo.class);
        }
        return loginInfo;
    }

    /**
     * Stores the session. Fields the new info leaves empty (null or 0) keep their stored value, so
     * saving the login account does not drop the token and saving a new token keeps the account.
     */
    public static synchronized void put(LoginInfo info) {
        if (info == null) {
            return;
        }
        // Starting from the stored object lets keys that the new info omits survive.
        JsonObject merged = JsonParser.parseString(readJson()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(info).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Gson leaves null fields out by default, so nulls never reach this loop, and numeric
            // zeros are skipped here. Example: a stored token "a" with a number field of 5, merged
            // with token "b" and that field at 0, gives token "b" with 5. The loop does not skip
            // false or empty strings, so those overwrite the stored values.
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == 0) {
                continue;
            }
            merged.add(entry.getKey(), value);
        }
        // apply writes in the background, but the in-memory copy is replaced on the next line, so
        // readers see the new session at once.
        prefs().edit().putString(KEY_LOGIN_INFO, merged.toString()).apply();
        // The session is rebuilt from the merged JSON, not from the argument, so it also holds the
        // kept fields.
        loginInfo = gson.fromJson(merged, LoginInfo.class);
    }

    /** Stores a new access token, keeping the rest of the session. */
    public static void put(String token) {
        LoginInfo info = new LoginInfo();
        info.setToken(token);
        put(info);
    }

    /** Drops the session (logout). */
    public static synchronized void clear() {
        loginInfo = null;
        prefs().edit().remove(KEY_LOGIN_INFO).apply();
    }

    private static String readJson() {
        String json = prefs().getString(KEY_LOGIN_INFO, null);
        if (json != null) {
            try {
                // A value that parses but is not an object, such as an array, also counts as no
                // session, so getAsJsonObject in put cannot fail.
                if (JsonParser.parseString(json).isJsonObject()) {
                    return json;
                }
            } catch (RuntimeException ignored) {
                // a damaged entry counts as no session
            }
        }
        return "{}";
    }

    private static SharedPreferences prefs() {
        return AppActivityManager.getApplication().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
