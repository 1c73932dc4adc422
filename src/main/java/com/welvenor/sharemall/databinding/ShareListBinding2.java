/*
 * Maps a share list layout onto the superclass fields: a root container with an included title
 * bar, a refreshable recycler view and a share text. It holds no variables of its own.
 * Invalidation, pending checks and binding passes only reset its single bit and also act on the
 * title bar binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class ShareListBinding2 extends ShareListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AbstractSharemallTitleBarBinding titleBar;
    private long mDirtyFlags = -1;

    public ShareListBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: 0 is the root, also used as the content view, 1 is the title bar
        // include, and 2 and 3 are the views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShareListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[3], (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[2]);
        this.content.setTag(null);
        this.titleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include under layout index 0 fills slot 1 from the base library's title bar layout.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.xrv_data, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_share, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Without this call, the title bar would not rebind on a full invalidate.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's own pending work also counts.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here: every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the title bar has bindings to run.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
