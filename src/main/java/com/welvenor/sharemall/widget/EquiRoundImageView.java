/*
 * Squares itself in onMeasure and clips every draw to a rounded rectangle of its own size, with a
 * 5 dp radius, before letting the image view draw.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welvenor.baselibrary.utils.DensityUtil;

/**
 * A square image view (its height follows its width) whose picture is drawn with rounded
 * corners, for goods pictures in grids and lists.
 */
public class EquiRoundImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 5f;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius = DensityUtil.dp2px(RADIUS_DP);

    public EquiRoundImageView(Context context) {
        super(context);
    }

    public EquiRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EquiRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // A zero width leaves the parent's measurement as it was; otherwise the height becomes the
        // width, whatever the height spec asked for.
        if (width > 0) {
            setMeasuredDimension(width, width);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so a resize needs no extra step.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The canvas is saved and restored around the draw so the clip does not affect anything
        // drawn after the image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
