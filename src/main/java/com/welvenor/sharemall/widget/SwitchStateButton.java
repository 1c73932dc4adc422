/*
 * Draws an on/off switch by hand and keeps its state in one boolean. A tap reaches performClick,
 * which flips the state through setmCurrentState and then tells the ChangeStateListener; code that
 * sets the state directly or calls revertState goes through the same setter without the listener.
 * onDraw picks the track colour and the thumb's side from the state on each pass, so a state
 * change only needs an invalidate.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

/**
 * An on/off switch: a rounded track with a round thumb, on the right and in the accent colour
 * when on. A tap flips it and tells the {@link ChangeStateListener}; the setters change it without
 * telling anyone.
 */
public class SwitchStateButton extends View {

    /** Told of each state a tap sets. */
    public interface ChangeStateListener {
        /**
         * Receives the new state, after it has been stored and a redraw asked for.
         */
        void onStateChanged(boolean state);
    }

    private static final float WIDTH_DP = 44f;
    private static final float HEIGHT_DP = 24f;
    private static final float THUMB_INSET_DP = 2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean mCurrentState;
    private ChangeStateListener changeStateListener;

    public SwitchStateButton(Context context) {
        this(context, null);
    }

    public SwitchStateButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchStateButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this the view would not take taps and performClick would never run.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state is changed before the listener runs, so getCurrentState inside the callback
        // already returns the new value, and revertState there undoes the tap.
        setmCurrentState(!mCurrentState);
        if (changeStateListener != null) {
            changeStateListener.onStateChanged(mCurrentState);
        }
        // Called last so the normal click listener and the click accessibility event also run.
        return super.performClick();
    }

    public boolean getCurrentState() {
        return mCurrentState;
    }

    /** Sets the state without telling the listener. */
    public void setmCurrentState(boolean state) {
        // A state equal to the current one causes no redraw.
        if (mCurrentState != state) {
            mCurrentState = state;
            invalidate();
        }
    }

    /** Flips the state back, without telling the listener, e.g. when a switch-on is refused. */
    public void revertState() {
        setmCurrentState(!mCurrentState);
    }

    public void setChangeStateListener(ChangeStateListener listener) {
        changeStateListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A natural size of 44dp by 24dp plus padding, which resolveSize fits to the parent's
        // limits.
        setMeasuredDimension(resolveSize(DensityUtil.dp2px(WIDTH_DP) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(DensityUtil.dp2px(HEIGHT_DP) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Keeps the track at least twice as long as it is tall; for example a 44dp by 30dp inner
        // area gets a 22dp track, centred vertically by the next line.
        float trackHeight = Math.min(height, width / 2f);
        float top = getPaddingTop() + (height - trackHeight) / 2f;
        track.set(getPaddingLeft(), top, getPaddingLeft() + width, top + trackHeight);
        float radius = trackHeight / 2f;

        // Accent colour when on, track colour when off, read from resources on every draw.
        paint.setColor(mCurrentState ? ContextCompat.getColor(getContext(), R.color.sm_widget_accent)
                : ContextCompat.getColor(getContext(), R.color.sm_widget_track));
        canvas.drawRoundRect(track, radius, radius, paint);

        // The thumb is 2dp smaller than the round end all round, so a ring of track colour shows
        // around it.
        float thumbRadius = radius - DensityUtil.dp2px(THUMB_INSET_DP);
        // Centred one radius in from the end, so the thumb sits exactly inside the round end on
        // that side.
        float cx = mCurrentState ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }
}
