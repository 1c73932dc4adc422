/*
 * Caps the height the list may measure at half the display height, so the list wraps short content
 * and scrolls long content; only the height spec handed to RecyclerView's own measuring is
 * changed.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that grows with its items up to half the screen height and scrolls beyond that, for the
 * lists inside dialogs and sheets.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final float MAX_SCREEN_FRACTION = 0.5f;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_FRACTION);
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // An open height, or any bound above the cap, becomes at-most the cap: on a display 1920
        // px tall that is at-most 960. A smaller exact or at-most bound, such as exactly 500,
        // passes through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
