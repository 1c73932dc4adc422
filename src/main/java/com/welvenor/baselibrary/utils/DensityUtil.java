/*
 * Converts dp to pixels with the system display density, rounding positive values to nearest: at
 * density 2.75, 10dp gives (int)(27.5 + 0.5) = 28.
 */
package com.welvenor.baselibrary.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {

    /**
     * dp转px
     */
    public static int dp2px(float dpValue) {

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dpValue * metrics.density + 0.5f);
    }


}
