/*
 * Binds a tab header layout whose LinearLayout root holds a title text, an all text and a
 * SlidingTextTabLayout, each found by id and passed to the parent binding. With no variables or
 * expressions, the dirty flag only records that the rebind the constructor requests has not yet
 * run; executeBindings clears it and touches no view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class TabTitleBinding2 extends TabTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    // 待执行绑定的脏标记位
    private long mDirtyFlags = -1;
    static {
        // The slot numbers in this map decide the casts below: slot 1 is the title, 2 the all text
        // and 3 the tab layout, while slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.stl_title, 3);
    }

    public TabTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in reverse slot order, tab layout first, so a change to this
        // map needs matching casts.
        super(bindingComponent, root, 0
                , (com.welvenor.sharemall.widget.SlidingTextTabLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * 执行 UI 绑定。
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
