/*
 * Abstract binding for a detailed status layout. It exposes the included title bar, a status
 * image, confirm and remind labels and a tip label, all received by position in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class LayoutStatusDetailBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding layoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStatus;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemind;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;

    protected LayoutStatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding includeTitle, android.widget.ImageView ivStatus, android.widget.TextView tvConfirm, android.widget.TextView tvRemind, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        // The title bar parameter is includeTitle but the field is layoutTitle. The field is set
        // before setContainedBinding so the child binding rebinds with this one.
        this.layoutTitle = includeTitle;
        setContainedBinding(this.layoutTitle);
        this.ivStatus = ivStatus;
        this.tvConfirm = tvConfirm;
        this.tvRemind = tvRemind;
        this.tvTip = tvTip;
    }
}
