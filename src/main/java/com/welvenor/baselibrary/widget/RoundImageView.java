/*
 * Draws an image view's picture through a rounded-rectangle clip that covers the whole view,
 * giving it rounded corners. Every draw rebuilds the clip from the current size, clips a saved
 * canvas state, lets the image view draw, then restores that state.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvenor.baselibrary.utils.DensityUtil;

/**
 * An image view whose picture is drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 5f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Corner radius in pixels, converted once at construction from the dp constant and used for
     * both the x and y radii.
     */
    private final float radius = DensityUtil.dp2px(RADIUS_DP);

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // The reset is needed because addRoundRect appends to the path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
