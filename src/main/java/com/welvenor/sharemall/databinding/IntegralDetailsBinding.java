/*
 * Declares the data binding for an integral details screen, exposing the background view, the
 * record container, the details layout and the score text view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IntegralDetailsBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view type can serve as the background.
     */
    public final View bgIntegralDetails;
    public final FrameLayout flIntegralRecord;
    public final LinearLayout llIntegralDetails;
    public final TextView tvScore;

    protected IntegralDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgIntegralDetails, FrameLayout flIntegralRecord, FrameLayout flIntegralTask
        , ImageView ivBack, ImageView ivSetting, LinearLayout llBack
        , LinearLayout llIntegralDetails, View topView, TextView tvScore
    ) {
        // The view fields are final, so each is set once here after the base class has registered
        // the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIntegralDetails = bgIntegralDetails;
        this.flIntegralRecord = flIntegralRecord;
        this.llIntegralDetails = llIntegralDetails;
        this.tvScore = tvScore;
    }

}
