/*
 * Abstract holder for a picture cell that keeps the picture and delete views plus one bindable
 * click listener.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a picture cell with a delete icon; both share one click listener.
 */
public abstract class ItemImageDeleteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPic;
    /**
     * A single listener for both views. A subclass decides which of the two receive it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ItemImageDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivDelete, ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
    }
}
