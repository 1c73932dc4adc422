/*
 * Maps a seckill list layout onto the superclass fields: a root linear layout holding a recycler
 * view and an empty-state text. It binds no data, so a rebind only clears the dirty bit.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class SeckillListBinding2 extends SeckillListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public SeckillListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: 0 is the root, which is also the superclass's content view, and
        // 1 and 2 are the recycler view and empty text found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeckillListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (MyRecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_seckill, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, so hasPendingBindings is true from here until the next
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no variables: every id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
