/*
 * Wraps a layout whose only bound view is a ChildAutoHeightViewPager, which is handed to the base
 * type ContentPagerBinding. There is no data variable, so nothing here gives the pager its adapter
 * or pages. The flag cycle only marks one pending rebind after construction.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

/**
 * Binds a floor that holds a pager; its pages are filled by the floor adapter.
 */
public class ViewPagerBinding extends ContentPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is slot 1 and the root LinearLayout is slot 0, which is why mapBindings is
        // given a length of 2.
        sViewsWithIds.put(R.id.vp_content, 1);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.sharemall.widget.ChildAutoHeightViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used for mapping before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock even though no view is written, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
