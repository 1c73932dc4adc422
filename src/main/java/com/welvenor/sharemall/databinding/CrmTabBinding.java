/*
 * Maps a tab screen layout onto the superclass fields: an included title bar, a sliding tab strip,
 * a view pager, a container and two text views. It holds no variables, so its binding work is to
 * keep the title bar child in step. invalidateAll, hasPendingBindings and executeBindings each
 * also act on the title bar binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class CrmTabBinding extends CrmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AbstractSharemallTitleBarBinding titleBar;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public CrmTabBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are filled: 0 is the root, 1 is the included title bar, and 2 to 6 are the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CrmTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (com.welvenor.sharemall.widget.SlidingTextTabLayout) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.titleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include under layout index 0 fills slot 1 from the base library's title bar layout.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tl_title, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.vp_content, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_crm, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_label, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_say_hello, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise a full rebind here would leave the title bar's
        // own bindings stale.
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
        // Bindings are pending if either this binding or the title bar has work left.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here: every id is reported as set and nothing is stored.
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
        // Runs the title bar's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
