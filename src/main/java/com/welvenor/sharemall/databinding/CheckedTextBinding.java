/*
 * Binds a layout whose root is a single checked text view and hands that view to the PlainBinding2
 * base. It has no variables, so its only state is the pending-rebind flag: the constructor maps
 * the view, clears its tag, tags the root and marks everything dirty, and executeBindings later
 * just clears that flag.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckedTextBinding extends PlainBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;
    private final AppCompatCheckedTextView checkedText;

    public CheckedTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private CheckedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root view itself, because mapBindings was asked for one slot with no
        // includes and no ID map.
        this.checkedText = (AppCompatCheckedTextView) bindings[0];
        this.checkedText.setTag(null);
        setRootTag(root);
        // This sets the flag to 0x1 and schedules the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, though the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and reset under the lock, which turns hasPendingBindings
            // false; no view is written afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
