/*
 * Drives its scrolling with one Runnable, pollTask, posted on the view every FRAME_DELAY ms while
 * running is true. start sets the flag and posts the task. Touch, attach and detach only remove
 * and repost the task and never change the flag.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that, once started, scrolls itself slowly and steadily; at the end it jumps back to the
 * first item and goes on. A finger on the list holds the scrolling until it is lifted.
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * With 2 px every 16 ms the list moves about 125 px per second.
     */
    private static final long FRAME_DELAY = 16;
    private static final int STEP = 2;

    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Checked first, so a task that is already queued does nothing once running is false.
            if (!running) {
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            // Direction follows the layout manager; with no layout manager, or a vertical one, the
            // list scrolls downward.
            boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
            boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
            if (canScroll) {
                scrollBy(horizontal ? STEP : 0, horizontal ? 0 : STEP);
            } else {
                // At the end the list jumps to the first item with no animation, then keeps
                // stepping.
                scrollToPosition(0);
            }
            // Reposts itself each frame. Every other post removes the callback first, so only one
            // copy is ever queued.
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Starts the self-scrolling; calling it again restarts it. */
    public void start() {
        removeCallbacks(pollTask);
        running = true;
        postDelayed(pollTask, FRAME_DELAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (running) {
            if (action == MotionEvent.ACTION_DOWN) {
                // On finger down the task is removed, so automatic steps do not fight the user's
                // drag; it is posted again on up or cancel.
                removeCallbacks(pollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(pollTask);
                postDelayed(pollTask, FRAME_DELAY);
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // A task removed on detach is posted again when the view returns to a window, but only
            // if start was called before.
            removeCallbacks(pollTask);
            postDelayed(pollTask, FRAME_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so that no step runs on a detached view.
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
