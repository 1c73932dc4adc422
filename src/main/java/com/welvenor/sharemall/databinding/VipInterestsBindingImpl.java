/*
 * Binds a layout whose LinearLayout root holds a title text and a member-interests view. The
 * constructor resolves those two views by id, clears the root's tag and marks everything dirty.
 * The layout declares no variables, so setVariable stores nothing and executeBindings only clears
 * the flags.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.sharemall.R;

public class VipInterestsBindingImpl extends VipInterestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The interests view goes to slot 1 and the title to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.view_interests, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VipInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the title (slot 2) before the interests view (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.welvenor.sharemall.widget.VIPInterestsView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared; the other two were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the flags are zeroed under the lock, ending the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
