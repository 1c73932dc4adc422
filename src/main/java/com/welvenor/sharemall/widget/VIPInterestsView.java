/*
 * Lays out its children in one horizontal row, centred both ways; it adds nothing beyond these two
 * settings in the constructor.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The row of VIP interests: the entries the layout puts in it, side by side and centred.
 */
public class VIPInterestsView extends LinearLayout {

    public VIPInterestsView(Context context) {
        this(context, null);
    }

    public VIPInterestsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VIPInterestsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set in code after super, so these values replace orientation or gravity given in layout
        // attributes.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
