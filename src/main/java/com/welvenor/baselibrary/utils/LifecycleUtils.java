/*
 * Counts pages of 20 items, rounding up: 45 loaded items gives ceil(2.25) = 3 pages, 40 gives 2
 * and 0 gives 0.
 */
package com.welvenor.baselibrary.utils;

public class LifecycleUtils {

    public static int pageCount(int loadedCount){
        return (int) Math.ceil(loadedCount / 20f);
    }
}
