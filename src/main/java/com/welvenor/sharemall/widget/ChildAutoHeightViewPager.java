/*
 * Keeps page views by position, plus the position whose height counts. onMeasure measures that
 * page with an unbounded height and forces the pager to exactly that height. Both setters request
 * a new layout, setObjectForPosition only when it touches the current page.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager as tall as its current page. Pages report their views with
 * {@link #setObjectForPosition(View, int)}; {@link #resetHeight(int)} switches the height to the
 * page now shown. Without a reported view for the current page it is as tall as its tallest page.
 */
public class ChildAutoHeightViewPager extends ViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();
    private int currentPosition;

    public ChildAutoHeightViewPager(Context context) {
        super(context);
    }

    public ChildAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records the view shown as page {@code position}. */
    public void setObjectForPosition(View view, int position) {
        // A later view for the same position replaces the earlier one.
        pageViews.put(position, view);
        if (position == currentPosition) {
            requestLayout();
        }
    }

    /** Takes the height of page {@code position}. */
    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        View page = pageViews.get(currentPosition);
        // A recorded view with no parent is skipped, so a page the pager has removed falls back to
        // the tallest-child height.
        if (page != null && page.getParent() != null) {
            page.measure(widthMeasureSpec, unspecified);
            height = page.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // With no children, or only children of height 0, the caller's height spec is kept
        // unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
