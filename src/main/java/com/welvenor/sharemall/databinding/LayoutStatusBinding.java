/*
 * Abstract binding for a status layout. It keeps the included title bar as layoutTitle and the tip
 * TextView; the image, confirm and remind views it receives are not stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class LayoutStatusBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.Nullable
    public final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding layoutTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;

    protected LayoutStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding includeTitle, android.widget.ImageView ivStatus, android.widget.TextView tvConfirm, android.widget.TextView tvRemind, android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = includeTitle;
        // Registers the title bar as a child binding so it rebinds together with this one.
        setContainedBinding(this.layoutTitle);
        this.tvTip = tvTip;
    }
}
