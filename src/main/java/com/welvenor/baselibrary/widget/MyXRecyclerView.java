/*
 * Adds a programmatic refresh to the pull-to-refresh list: it scrolls to the first position and
 * then starts the library's refresh.
 */
package com.welvenor.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The app's pull-to-refresh list.
 */
public class MyXRecyclerView extends XRecyclerView {

    public MyXRecyclerView(Context context) {
        super(context);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyXRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Goes back to the top and refreshes as a pull down would, running the loading listener's
     * onRefresh().
     */
    public void autoRefresh() {
        // Scrolled to the top first, so the refreshed list is shown from its start.
        scrollToPosition(0);
        refresh();
    }
}
