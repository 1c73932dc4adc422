/*
 * Abstract data-binding type that a subclass builds for the title bar layout, passing in the
 * resolved back, settings and title views. It declares no view fields of its own and leaves
 * dirty-state and rebind logic to the subclass.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {

    protected AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivSetting
        , LinearLayout llBack
        , RelativeLayout rlTitleBar
        , TextView tvSetting
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
