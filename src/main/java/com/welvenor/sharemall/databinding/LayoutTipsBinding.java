/*
 * Binding for a tips layout that declares no variables. The root FrameLayout and the tips TextView
 * are located once through mapBindings, and each binding pass has nothing to update. setVariable
 * reports success for every id, and executeBindings only clears the dirty flags. As a result,
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll is
 * called.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.R;

public class LayoutTipsBinding extends TipsTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tips view takes slot 1, and the root FrameLayout takes slot 0 of the two-slot array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_tips, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout flRoot;

    public LayoutTipsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and discards the value, so the result cannot reveal whether the
        // id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect; with no variables there are no views to
            // refresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
