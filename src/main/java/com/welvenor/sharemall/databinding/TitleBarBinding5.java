/*
 * Abstract base that receives the title bar's six views from its subclass in a fixed order but
 * stores only rlTitleBar. ivBack, llBack, topView, tvSetting and tvTitle are dropped once the
 * constructor returns, and _localFieldCount is passed on to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the skinned title bar; only the bar container is kept, the back, title and setting
 * views are reached by their ids.
 */
public abstract class TitleBarBinding5 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;

    protected TitleBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivBack, LinearLayout llBack, RelativeLayout rlTitleBar, View topView,
                               TextView tvSetting, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = rlTitleBar;
    }
}
