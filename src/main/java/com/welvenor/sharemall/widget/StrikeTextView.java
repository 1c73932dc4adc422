/*
 * Strikes through the text of an AppCompatTextView. Each constructor adds the strike-through and
 * anti-alias flags to the paint, so the look holds whether the view comes from code or from a
 * layout.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is struck through, for the original price next to the selling price.
 */
public class StrikeTextView extends AppCompatTextView {

    public StrikeTextView(Context context) {
        super(context);
        strike();
    }

    public StrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strike();
    }

    public StrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strike();
    }

    private void strike() {
        // The flags are OR'd onto the current ones, so other paint flags already set are kept.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
