/*
 * Holds the views of a round progress item (container, RoundProgressBar, value and name texts,
 * divider) for its superclass. It declares no bindable variables, so no view values are set here,
 * and a bind pass only clears the pending flags.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.RoundProgressBar;

public class RoundProgressItemBinding extends ValueProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every named child is located by id; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_progress, 1);
        sViewsWithIds.put(R.id.rpb_value, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mBoundView0;

    public RoundProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A 6-slot array: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RoundProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1]
                , (RoundProgressBar) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Marks the single rebind bit, so hasPendingBindings reports true until the first pass
        // clears it.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as accepted without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole bind pass; the views keep whatever the layout gave
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
