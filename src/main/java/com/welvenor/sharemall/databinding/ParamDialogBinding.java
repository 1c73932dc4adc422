/*
 * Base binding for a parameter dialog. It exposes a cancel icon, the parameter RecyclerView and a
 * confirm text as final fields set once by the constructor, and it has no bindable state.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ParamDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final RecyclerView paramList;

    @NonNull
    public final TextView confirmText;

    protected ParamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView ivCancel, RecyclerView rvParam, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = ivCancel;
        this.paramList = rvParam;
        this.confirmText = tvConfirm;
    }
}
