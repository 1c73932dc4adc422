/*
 * Binds the list fragment layout, which has no variables. The public constructor lets
 * ViewDataBinding.mapBindings find the root and the list, hands both to the base class and marks
 * the binding dirty. executeBindings then only clears that flag.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public class BaselibFragmentXrecyclerviewBindingImpl extends BaselibFragmentXrecyclerviewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root contentLayout and slot 1 the list, found by its id.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.xrv_data, 1);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the single rebind bit.
     */
    private long mDirtyFlags = -1;

    public BaselibFragmentXrecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of slots, matching the root and the list; includes is null because the
        // layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private BaselibFragmentXrecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MyXRecyclerView) bindings[1]
        );
        // Clearing the tag that mapBindings used to find the root frees the view's tag; setRootTag
        // then marks the root as belonging to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so the doClick variable that BaseFragment sets has no effect on
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to copy into views, so a pending rebind only resets
        // the flags and hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
