/*
 * Stores and reads single values in one private preferences file, picking the typed setter or
 * getter from the runtime type of the value or the default. The overloads without a Context use
 * the application from AppActivityManager. A read first checks that the key exists, so a missing
 * key returns the default unchanged. A stored value of another type surfaces as ClassCastException
 * and also returns the default.
 */
package com.welvenor.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences. The type read back is the type of the default
 * value; a stored value of another type gives the default.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "share_data";

    public static void put(String key, Object value) {
        put(AppActivityManager.getApplication(), key, value);
    }

    /**
     * A null value removes the key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double, is stored as its toString() text and can be read
            // back only as a String.
            editor.putString(key, value.toString());
        }
        // apply() updates the in-memory values at once, so a get right after this sees the new
        // value while the file is written in the background.
        editor.apply();
    }

    public static <T> T get(String key, T defaultValue) {
        return get(AppActivityManager.getApplication(), key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        SharedPreferences sp = preferences(context);
        if (!sp.contains(key)) {
            return defaultValue;
        }
        try {
            Object value;
            if (defaultValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = sp.getFloat(key, (Float) defaultValue);
            } else {
                // A null or non-primitive default reads a String. For example, get(key, 5.0) on a
                // stored "5.0" reads the text, fails the Double cast below and gives 5.0 back.
                value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
            }
            // With a null default the raw String is returned through an unchecked cast, so T has
            // to be String there.
            return defaultValue == null ? (T) value : (T) defaultValue.getClass().cast(value);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    private static SharedPreferences preferences(Context context) {
        // The system keeps one preferences object per file name, so fetching it on every call is
        // cheap after the first.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
