/*
 * Measures the height from the width it is given times the picture's height-to-width ratio,
 * rounding up.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that takes the width it is given and a height that keeps the picture's aspect
 * ratio, e.g. a 750x300 banner on a 1080 px wide screen is 432 px high.
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Falls back to normal measuring when there is no picture, when the picture has no
        // intrinsic size (such as a plain color) or when the parent sets no width limit.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 1000 px width and a 640x427 picture give 1000 * 427 / 640 = 667.19, rounded
        // up to 668.
        int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        // The parent's height mode is ignored, so an exact or at-most height does not shorten this
        // height.
        setMeasuredDimension(width, height);
    }
}
