/*
 * Measures room for five stars of a fixed size and spacing, and turns a tap into a whole-star
 * score. Each star is drawn twice: first in the track colour, then in the star colour clipped to
 * its filled share. The rating lives in star, which setStar clamps and a tap overwrites, and every
 * change triggers a redraw. One Path is rebuilt for each star in turn, so buildStar must run
 * before each drawPath.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * A row of five stars showing a rating; a fraction fills part of a star. While clickable (the
 * default), a tap on the n-th star rates n and tells the {@link OnRatingListener}.
 */
public class RatingBarView extends View {

    /** Told of each rating a tap sets; bindObject is the view's tag. */
    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }

    private static final int STAR_COUNT = 5;
    private static final float STAR_SIZE_DP = 18f;
    private static final float STAR_SPACING_DP = 4f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Fixed in pixels when the view is created; both the measured width and the touch mapping are
     * derived from these two sizes.
     */
    private final int starSize = DensityUtil.dp2px(STAR_SIZE_DP);
    private final int starSpacing = DensityUtil.dp2px(STAR_SPACING_DP);
    private float star;
    private boolean clickable = true;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows {@code star} stars (0 to 5, fractions allowed); {@code clickable} says whether taps
     * may change it.
     */
    public void setStar(float star, boolean clickable) {
        // Clamped to 0 to 5, so 7 shows five full stars and -1 shows none.
        this.star = Math.max(0f, Math.min(STAR_COUNT, star));
        this.clickable = clickable;
        invalidate();
    }

    public void setOnRatingListener(OnRatingListener listener) {
        onRatingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at 18 dp and 4 dp that is 106 dp, plus padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not clickable or is disabled, touches get View's default handling and
        // the rating is kept.
        if (!clickable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // The star index is the tap's x divided by one star plus one gap, so a tap in a gap
            // counts for the star on its left. With a 44 px pitch, x 100 gives 100 / 44 = 2, so
            // the score is 3. Taps left of the first star or right of the last are clamped to 1
            // and 5.
            int score = Math.max(1, Math.min(STAR_COUNT, (int) (x / (starSize + starSpacing)) + 1));
            star = score;
            invalidate();
            if (onRatingListener != null) {
                onRatingListener.onRating(getTag(), score);
            }
            // performClick lets click listeners and accessibility services see the tap.
            performClick();
        }
        // Every event is consumed, ACTION_DOWN included, which is what lets the view receive the
        // later ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars are centred vertically when the view is taller than one star.
        int top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2);
        int emptyColor = ContextCompat.getColor(getContext(), R.color.sm_widget_track);
        int fullColor = ContextCompat.getColor(getContext(), R.color.sm_widget_star);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            buildStar(left, top, starSize);
            paint.setColor(emptyColor);
            canvas.drawPath(starPath, paint);
            // The filled share of star i: with a rating of 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0f, Math.min(1f, star - i));
            if (fill > 0f) {
                int save = canvas.save();
                // The clip keeps only the left part of the same star shape, so a fraction fills
                // from the left.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(fullColor);
                canvas.drawPath(starPath, paint);
                // Restoring drops the clip before the next star is drawn.
                canvas.restoreToCount(save);
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Inner points at 40% of the outer radius set how deep the star's notches are.
        float inner = outer * 0.4f;
        for (int point = 0; point < 10; point++) {
            // Ten points 36 degrees apart, starting straight up and alternating between outer tips
            // and inner corners, make a five-pointed star.
            double angle = Math.toRadians(-90 + point * 36);
            float radius = point % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (point == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
