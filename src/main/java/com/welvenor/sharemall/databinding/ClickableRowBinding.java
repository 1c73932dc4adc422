/*
 * Hands one click listener to both the sort and date text views of a row whose root is a linear
 * layout. setClickListener, reached through the variable id doClick, stores the listener in the
 * superclass field, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings applies the listener when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class ClickableRowBinding extends EmptyViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ClickableRowBinding(DataBindingComponent bindingComponent, View root) {
        // All three views (the root and the two text views) come from binding tags into a 3-slot
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 0 is the root layout,
        // slot 2 is the sort view and slot 1 is the date view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.emptyLayout.setTag(null);
        this.sortView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; the mask 0x3 used in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is doClick even though the setter and field are named for a click
        // listener.
        if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener doClick) {
        // The listener is kept in the superclass field so that executeBindings can read it later
        // on the binding pass.
        this.clickListener = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = clickListener;
        // A null listener is passed on as well, replacing whatever listener the views had before.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same listener instance, so it has to use the clicked View
            // argument to tell them apart.
            this.sortView.setOnClickListener(doClick);
            this.dateView.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
