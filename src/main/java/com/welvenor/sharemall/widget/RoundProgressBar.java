/*
 * Holds the colours, ring width, max and progress as plain fields. Each setter stores its value
 * and asks for a redraw, and onDraw reads them all every time. One Paint is shared by the ring and
 * the text, so onDraw switches its style and colour before each part. Without an exact size from
 * the parent, the view asks for a 60 dp square.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * A ring progress: a full circle in the circle colour, the done part drawn over it clockwise from
 * the top in the progress colour, and the percentage in the middle.
 */
public class RoundProgressBar extends View {

    private static final float DEFAULT_SIZE_DP = 60f;
    private static final float DEFAULT_ROUND_WIDTH_DP = 4f;
    private static final float TEXT_SIZE_SP = 12f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int circleColor;
    private int circleProgressColor;
    private int textColor;
    /**
     * Stroke width in pixels; setRoundWidth also takes pixels, not dp.
     */
    private float roundWidth = DensityUtil.dp2px(DEFAULT_ROUND_WIDTH_DP);
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleColor = ContextCompat.getColor(context, R.color.sm_widget_track);
        circleProgressColor = ContextCompat.getColor(context, R.color.sm_widget_accent);
        textColor = ContextCompat.getColor(context, R.color.sm_widget_text);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    /** A max below 1 counts as 1. */
    public void setMax(int max) {
        // Keeps max at 1 or more, since it is the divisor in both the arc sweep and the
        // percentage.
        this.max = Math.max(1, max);
        invalidate();
    }

    /** Progress is kept between 0 and max. */
    public void setProgress(int progress) {
        // Clamped against the max in force when this is called, so set the max first.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DensityUtil.dp2px(DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The stroke is centred on the radius, so half its width is taken off to keep the ring
        // inside the padded area: a 180 px box with a 12 px stroke gives a radius of 84.
        float radius = Math.min(width, height) / 2f - roundWidth / 2f;
        // If the padding or stroke is too big for the box, there is nothing to draw.
        if (radius <= 0) {
            return;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setColor(circleProgressColor);
        // Starts at -90 degrees, which is the top, and sweeps clockwise: progress 25 of 100 gives
        // 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // Truncated, not rounded: 1 of 3 shows 33%.
        String percent = (int) (100f * progress / max) + "%";
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the middle of the text sits on cy.
        canvas.drawText(percent, cx, cy - (metrics.ascent + metrics.descent) / 2f, paint);
    }
}
