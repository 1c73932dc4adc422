/*
 * start records an end time on the elapsed-realtime clock. stop clears it, except during a detach,
 * which the detaching flag marks. On attach the library timer restarts with the time left, or the
 * view shows zero once the time is up.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import cn.iwgang.countdownview.CountdownView;

/**
 * A CountdownView that keeps counting across detach and re-attach, as list rows are scrolled out
 * and back in: the library view stops its timer when detached; this one remembers the end time
 * and starts again with the time left when it is attached again.
 */
public class FixCountdownView extends CountdownView {

    private long endTime;
    private boolean detaching;

    public FixCountdownView(Context context) {
        super(context);
    }

    public FixCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void start(long millisecond) {
        // elapsedRealtime does not change when the wall clock is set. A zero or negative time
        // leaves no end time, so attach will not restart the timer.
        endTime = millisecond > 0 ? SystemClock.elapsedRealtime() + millisecond : 0;
        super.start(millisecond);
    }

    @Override
    public void stop() {
        // A stop that happens during detach keeps the end time so that attach can resume from it.
        if (!detaching) {
            endTime = 0;
        }
        super.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime > 0) {
            long remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining > 0) {
                // super.start is used rather than start, so endTime is not pushed forward.
                super.start(remaining);
            } else {
                endTime = 0;
                updateShow(0);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        detaching = true;
        try {
            // The finally block resets the flag even if super throws.
            super.onDetachedFromWindow();
        } finally {
            detaching = false;
        }
    }
}
