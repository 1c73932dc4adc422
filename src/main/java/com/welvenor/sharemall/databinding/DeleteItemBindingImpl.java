/*
 * Holds a delete row: a LinearLayout root and a TextView found by id, both handed to the parent's
 * constructor, with no bound variables. Its dirty word has a single bit, 0x1, set by
 * invalidateAll. executeBindings only clears that bit, so hasPendingBindings reports false after
 * the first pass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.R;

public class DeleteItemBindingImpl extends DeleteItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The delete TextView carries no binding tag, so mapBindings finds it by this id and
        // places it at index 1.
        sViewsWithIds.put(R.id.tv_delete, 1);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public DeleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root, at index 0, is the only tagged view here, so only its tag is reset.
        this.deleteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so this returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
