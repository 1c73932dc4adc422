/*
 * Wraps one new Bundle; each put stores a value in it and returns that same Bundle rather than the
 * builder, so repeated puts accumulate in one object.
 */
package com.welvenor.baselibrary.utils;

import android.os.Bundle;

public class BundleBuilder {

    private Bundle bundle;

    public BundleBuilder() {
        bundle = new Bundle();
    }

    public Bundle putInt(String key, int value) {
        bundle.putInt(key, value);
        return bundle;
    }

    public Bundle putString(String key, String value) {
        bundle.putString(key, value);
        return bundle;
    }
}
