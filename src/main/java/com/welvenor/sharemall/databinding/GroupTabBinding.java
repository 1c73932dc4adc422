/*
 * Binds a grouped tab screen that holds a root LinearLayout, an included title bar, a tab strip
 * and a ViewPager. The tab strip and pager are found by id and passed to the superclass. No view
 * takes a value from an expression, so executeBindings only clears this binding's dirty bits and
 * runs the title bar's pass. invalidateAll and hasPendingBindings also act on the title bar, so
 * parent and child refresh and report together.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class GroupTabBinding extends GroupTabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding titleBar;

    private long mDirtyFlags = -1L;

    public GroupTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root layout at 0, the title bar binding at 1, the tab layout at 2 and
        // the pager at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.welvenor.sharemall.widget.SlidingTextTabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.titleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        // Makes this binding the title bar's container, so a rebind request from the title bar is
        // routed through this binding.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The include sits under the root (index 0) and is bound into slot 1 from the base
        // library's title bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tl_group, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.vp_group, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a full refresh also writes the title bar's variables.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this screen.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.doClick is the only id this binding accepts; any other id returns false.
        if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's bindings run right away, inside this pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
