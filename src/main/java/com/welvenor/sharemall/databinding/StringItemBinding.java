/*
 * Binds a single String into the root TextView, the only view in the layout. Because there is just
 * one variable, this binding uses two dirty bits: 1 for the item and 2 for a full refresh. setItem
 * sets bit 1 and schedules a rebind. executeBindings sets the text whenever either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;

public class StringItemBinding extends ItemTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView mTextView;

    private long mDirtyFlags;

    public StringItemBinding(DataBindingComponent bindingComponent, View root) {
        // The single slot is the root itself, which is the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StringItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-refresh bit is 2, not 4, since only one variable exists; 2 & 3 != 0
            // binds the text on the first pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            // Any id other than item returns false, so the caller can see the variable was not
            // applied.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String item) {
        this.text = item;
        synchronized (this) {
            // Only marks the change; the text is written on the next executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;

        // Mask 3 covers both bits, so any pending change rewrites the text; a null item sets null
        // text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, text);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
