/*
 * Sets one margin of a view per binding attribute and reassigns the layout params so the change
 * applies on the next layout. marginParams reuses the view's MarginLayoutParams when it has them
 * and builds new ones otherwise. marginTop comes in two forms: a float taken as pixels and an int
 * taken as dp.
 */
package com.welvenor.baselibrary.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.welvenor.baselibrary.utils.DensityUtil;

/**
 * Position-dependent margins of list items, set from the binding classes in pixels (the values
 * come from getResources().getDimension(..)).
 */
public class MarginBindingAdapter {

    @BindingAdapter("marginLeft")
    public static void setMarginLeft(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        // The cast drops the fraction, so 12.7 px gives 12.
        params.leftMargin = (int) margin;
        // The start margin is set too, because a start margin set earlier would otherwise take
        // over from the left margin when the layout resolves direction.
        params.setMarginStart((int) margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("marginRight")
    public static void setMarginRight(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.rightMargin = (int) margin;
        // Same reason as the start margin: a stale end margin would otherwise replace the right
        // margin.
        params.setMarginEnd((int) margin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        params.topMargin = (int) margin;
        view.setLayoutParams(params);
    }

    /**
     * A whole number is taken as dp.
     */
    @BindingAdapter("marginTop")
    public static void setMarginTop(View view, int marginDp) {
        // Data binding picks this overload for an int value and the float one for a dimension
        // value.
        setMarginTop(view, (float) DensityUtil.dp2px(marginDp));
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        if (params == null) {
            // A view without params gets full width and wrapped height along with the margin.
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The copy keeps only the width and height of the old params.
        return new ViewGroup.MarginLayoutParams(params);
    }
}
