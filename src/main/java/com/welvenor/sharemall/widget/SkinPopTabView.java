/*
 * Adds nothing to PopTabView: the three constructors only pass their arguments on, so the tab row
 * behaves exactly as the library view does while being named in layouts by this class.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ccj.poptabview.PopTabView;

/**
 * The filter tab row of the goods search and sort screens: a PopTabView.
 */
public class SkinPopTabView extends PopTabView {

    public SkinPopTabView(Context context) {
        super(context);
    }

    public SkinPopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinPopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
