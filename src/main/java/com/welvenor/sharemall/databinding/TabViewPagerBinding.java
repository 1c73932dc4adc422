/*
 * Binds a page made of an included title bar, a sliding tab strip and a view pager inside a
 * LinearLayout. The title bar's own binding sits in slot 1 and is registered as contained, so
 * invalidateAll, hasPendingBindings and executeBindings each also reach it. This binding has no
 * variables, so its dirty flag only records that a pass is due.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public class TabViewPagerBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts size of 4 matches the bindings array. setIncludes on index 0 says
        // the root holds sharemall_include_title_bar, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout id comes from the imported base library R, while the view ids below are
        // qualified with this module's R.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tl_group, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.vp_group, 3);
    }

    public TabViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the content layout at 0, the title bar binding at 1, the tab strip at 2 and
        // the pager at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SlidingTextTabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.contentLayout.setTag(null);
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the title bar as a child binding of this one, so the two are refreshed
        // together.
        setContainedBinding(this.includedTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh also rebinds the title bar.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so a caller waiting on this
        // binding also waits for the child.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The child is run on every pass, even when this binding's own flags were already clear.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final AbstractSharemallTitleBarBinding includedTitleBar;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
