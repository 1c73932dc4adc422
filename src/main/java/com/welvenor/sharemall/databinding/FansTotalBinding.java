/*
 * Connects one click listener to two tip text views in a fans-order summary layout.
 * setClickListener stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits under the lock. When either bit is set, it
 * attaches the same listener to both views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class FansTotalBinding extends FansOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by resource id at indices 3, 4 and 5 of the six-slot array; slots
        // 0 to 2 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fans_total, 3);
        sViewsWithIds.put(R.id.tv_fans_order_buy, 4);
        sViewsWithIds.put(R.id.tv_fans_order_not, 5);
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = clickListener;

        // A null listener is passed through as well, which removes any earlier click handler from
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {

                this.orderNotTipsText.setOnClickListener(doClick);
                this.orderTipsText.setOnClickListener(doClick);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.doClick is handled; every other id returns false.
            if (BR.doClick == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

   @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass attaches the current listener even
                // when none was set and it is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FansTotalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FansTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the order of the base class's parameters, not in index
        // order. The slot numbers must stay matched to that parameter list when the layout
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once the view is held in a field, dropping the marker the lookup
        // relied on.
        this.contentLayout.setTag(null);
        this.orderNotTipsText.setTag(null);
        this.orderTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
