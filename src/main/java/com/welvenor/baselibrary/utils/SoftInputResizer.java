/*
 * Resizes an activity's root content view when the soft keyboard opens or closes. A global-layout
 * listener on the first child of the content frame compares the window's visible height with the
 * root view's height; when the visible height has changed, it sets the child's layout height to
 * fit and requests a new layout.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputResizer {

    /**
     * Call after setContentView, since the constructor takes the content frame's first child; the
     * new object is kept alive only by its listener.
     */
    public static void assistActivity(Activity activity) {
        new SoftInputResizer(activity);
    }

    private View contentView;

    private float scaledStatusBarHeight;
    private int lastUsableHeight;
    private FrameLayout.LayoutParams contentParams;

    private SoftInputResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustContentHeight();
                    }
                });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void adjustContentHeight() {
        int usableHeightNow = computeVisibleHeight();

        // Skips repeat passes with an unchanged visible height; lastUsableHeight starts at 0, so
        // the first pass with a non-zero height acts.
        if (usableHeightNow == lastUsableHeight) {
            return;
        }

        int usableHeightSansKeyboard = contentView.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;

        // A gap over a quarter of the root height is taken as the keyboard being open. Example:
        // root 2000, top 80, bottom 1200 gives visible 1120 and gap 880 > 500, so the height
        // becomes 1120; with bottom 2000 the gap is 80 and the closed branch sets 2000 - 80 =
        // 1920.
        if (heightDifference > (usableHeightSansKeyboard / 4)) {
            contentParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // Keyboard closed: scaledStatusBarHeight * 60 gives back r.top, so the height is the
            // full root minus the status bar.
            contentParams.height = usableHeightSansKeyboard - (int) (scaledStatusBarHeight * 60);
        }

        // requestLayout makes the new height take effect instead of waiting for some other layout
        // pass.
        contentView.requestLayout();

        lastUsableHeight = usableHeightNow;
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int statusBarHeight = r.top;
        // adjustContentHeight reads scaledStatusBarHeight afterwards, so this must run before that
        // read.
        scaledStatusBarHeight = statusBarHeight / 60f;

        // The visible height leaves out the status bar band at the top of the frame.
        return r.bottom - statusBarHeight;
    }
}
