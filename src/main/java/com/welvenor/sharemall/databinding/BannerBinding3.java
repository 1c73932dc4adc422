/*
 * Binds the large banner header layout, a FrameLayout root holding a background view and an
 * MZBannerView, and hands both views to BannerHeaderBinding. It declares no variables, so its
 * rebind cycle (invalidateAll, requestRebind, executeBindings) only records and clears a single
 * invalidate-all bit and writes no content to the views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 大轮播头
 */
public class BannerBinding3 extends BannerHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the two views found by id to slots 1 and 2 of the bindings array; slot 0 is the root,
     * so mapBindings is asked for 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_down, 1);
        sViewsWithIds.put(R.id.cb_banner, 2);
    }
    private final android.widget.FrameLayout mRoot;

    public BannerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MZBannerView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding has, and it stands for a full invalidation, so
            // setting it leaves a rebind pass pending.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags under the lock, which makes hasPendingBindings return false
        // afterwards; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
