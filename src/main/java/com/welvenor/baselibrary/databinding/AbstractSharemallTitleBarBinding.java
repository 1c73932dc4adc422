/*
 * Base data-binding class for the shared title bar layout. A subclass resolves all of the layout's
 * views and passes them to the constructor, which keeps only the outer linear layout as the public
 * llTitle field.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSharemallTitleBarBinding extends ViewDataBinding {

    public final LinearLayout llTitle;

    protected AbstractSharemallTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivSetting
        , LinearLayout llBack
        , LinearLayout llTitle
        , RelativeLayout rlTitleBar
        , View topView
        , TextView tvSetting
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
    }

}
