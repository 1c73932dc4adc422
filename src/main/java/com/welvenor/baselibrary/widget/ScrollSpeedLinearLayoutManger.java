/*
 * Makes smooth scrolls of a linear list run at a fixed time per inch, set by the constant below.
 * Each call builds a new scroller for the target position and hands it to the layout manager to
 * run.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scrolls run slower than the default, so an
 * auto-scrolling list moves at a readable pace.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /** Time to scroll one inch; the default scroller takes 25 ms. */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel. At 480 dpi this gives 100 / 480, about 0.21 ms,
                // so a 1000 px scroll takes about 208 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
