/*
 * Works like the plain title view but builds on the skin library's text view, so skin attributes
 * still apply. Each constructor sets the end ellipsis, so views built from XML and from code
 * behave alike.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

/**
 * A goods title that follows the app skin: a skin text view that ends an over-long title with an
 * ellipsis. The plain twin is {@link GoodsTitleNormalTextView}.
 */
public class GoodsTitleSkinTextView extends SkinCompatTextView {

    public GoodsTitleSkinTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public GoodsTitleSkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public GoodsTitleSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
