/*
 * Draws a rounded progress bar straight onto the canvas, with no child views. Setters store
 * colours, the limit and the current value, then call invalidate, and onDraw rebuilds the picture
 * from those fields on every pass. One Paint and one RectF are reused by every drawing step, so
 * each step first resets the shader or colour it needs. With animation on, setProgress hands the
 * value to a ValueAnimator, which moves progress a step at a time and redraws after each step.
 */
package com.welvenor.sharemall.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * A horizontal progress bar with round ends: a track, the done part over it from the left (one
 * colour, or a gradient set with {@link #setShader(int, int)}), and unless turned off the
 * percentage in the middle.
 */
public class RoundProgressView extends View {

    /**
     * Bar height before padding, used by onMeasure when the layout leaves the height open.
     */
    private static final float DEFAULT_HEIGHT_DP = 12f;
    private static final float TEXT_SIZE_SP = 9f;

    /**
     * Shared by the track, the done part and the text, so each of them sets its own colour and
     * shader before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int trackColor;
    private int progressColor;
    private boolean shaded;
    private int shaderStartColor;
    private int shaderEndColor;
    private boolean showText = true;
    private int max = 100;
    private int progress;
    private boolean animate;
    private ValueAnimator animator;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackColor = ContextCompat.getColor(context, R.color.sm_widget_track);
        progressColor = ContextCompat.getColor(context, R.color.sm_widget_accent);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** A max below 1 counts as 1. */
    public void setMax(int max) {
        // Also keeps onDraw from dividing by zero in both the bar length and the percentage.
        this.max = Math.max(1, max);
        invalidate();
    }

    /** Progress is kept between 0 and max. With animation on, the bar fills up to it. */
    public void setProgress(int progress) {
        // Clamped first, so the animation and the drawing never see a value outside 0 to max; for
        // example 150 with max 100 becomes 100.
        int target = Math.max(0, Math.min(max, progress));
        if (animator != null) {
            // Cancelling leaves progress at the last animated value, so a new animation starts
            // from where the bar stands and not from the old target.
            animator.cancel();
            animator = null;
        }
        // A target equal to the current value takes the direct path below, so no animator is left
        // running for nothing.
        if (animate && target != this.progress) {
            animator = ValueAnimator.ofInt(this.progress, target);
            animator.addUpdateListener(a -> {
                this.progress = (int) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
            return;
        }
        this.progress = target;
        invalidate();
    }

    /** Whether setProgress fills the bar up gradually; off by default. */
    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    /** Whether the percentage is drawn. */
    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    /** Draws the done part as a left-to-right gradient from startColor to endColor. */
    public void setShader(int startColor, int endColor) {
        shaded = true;
        shaderStartColor = startColor;
        shaderEndColor = endColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the parent's spec; only the height has a natural size here, 12dp
        // plus vertical padding, which resolveSize caps to what the parent allows.
        int height = DensityUtil.dp2px(DEFAULT_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding larger than the view leaves no room, so nothing is drawn at all.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the inner height, so both ends of the track are full semicircles.
        float radius = (bottom - top) / 2f;

        // Clears any gradient left from the previous pass, or the track would be painted with it.
        paint.setShader(null);
        paint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // For example, an inner width of 200 with progress 30 and max 100 gives 60 pixels done.
        float done = (right - left) * progress / max;
        if (done > 0) {
            // The done part is never shorter than one full round end (2 × radius), so a small
            // nonzero progress shows as a circle and not as a squashed sliver.
            rect.set(left, top, left + Math.max(done, 2 * radius), bottom);
            if (shaded) {
                // The gradient spans the whole track, not only the done part, so the colour at a
                // point stays the same as the bar grows.
                paint.setShader(new LinearGradient(left, 0, right, 0, shaderStartColor, shaderEndColor,
                        Shader.TileMode.CLAMP));
            } else {
                paint.setColor(progressColor);
            }
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setShader(null);
        }

        if (showText) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.sm_widget_text));
            // Truncated, not rounded: progress 1 of max 3 shows "33%".
            String percent = (int) (100f * progress / max) + "%";
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down by half the glyph height and centres the text vertically.
            canvas.drawText(percent, (left + right) / 2f, (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }
}
