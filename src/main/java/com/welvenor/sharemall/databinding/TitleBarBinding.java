/*
 * Abstract binding that keeps only the RelativeLayout as titleBar; the back image, back layout,
 * setting text and title text are accepted by the constructor and discarded, so callers reach them
 * only through titleBar.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView ivBack, LinearLayout llBack, RelativeLayout rlTitleBar, TextView tvSetting,
                              TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = rlTitleBar;
    }
}
