/*
 * Sets the end ellipsis in each of the three constructors, so views built from XML and from code
 * truncate alike. The ellipsis shows only when a line limit cuts the text.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A goods title: a text view that ends an over-long title with an ellipsis. The skin-following
 * twin is {@link GoodsTitleSkinTextView}.
 */
public class GoodsTitleNormalTextView extends AppCompatTextView {

    public GoodsTitleNormalTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public GoodsTitleNormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public GoodsTitleNormalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
