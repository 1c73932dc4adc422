/*
 * Holds the views of an empty-state layout: the container and two text views named for sort and
 * date. One click listener is the only bindable input.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView sortView;
    @NonNull
    public final TextView dateView;
    @Bindable
    protected View.OnClickListener clickListener;

    protected EmptyViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout emptyLayout, TextView sortView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.sortView = sortView;
        this.dateView = dateView;
    }

    /**
     * Takes a nullable listener; which of the views it is attached to is left to the implementing
     * subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
