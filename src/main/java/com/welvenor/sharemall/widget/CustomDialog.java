/*
 * Built only through create, which sets the layout and lets a touch outside close the dialog.
 * showDialog shows it first, then sizes its window to full width and half the screen height,
 * pinned to the bottom.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog holding the layout it is created with; the caller fills it through
 * {@link #findViewById(int)}. {@link #showDialog()} shows it as a sheet over the lower half of the
 * screen.
 */
public class CustomDialog extends AppCompatDialog {

    private static final float HEIGHT_SCREEN_FRACTION = 0.5f;

    private CustomDialog(Context context, @LayoutRes int layoutResId) {
        super(context);
        setContentView(layoutResId);
        setCanceledOnTouchOutside(true);
    }

    public static CustomDialog create(Context context, @LayoutRes int layoutResId) {
        return new CustomDialog(context, layoutResId);
    }

    public void showDialog() {
        show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The height is half of heightPixels, truncated: a 1999 px tall display gives a 999 px
            // sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getContext().getResources().getDisplayMetrics().heightPixels * HEIGHT_SCREEN_FRACTION));
        }
    }
}
