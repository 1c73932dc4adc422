/*
 * Wires one click listener onto the moreLayout view of a group-buy section; the recycler view and
 * join-number text are only located by id and get no values here. setVariable maps the doClick
 * variable to setClickListener, which stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings then assigns the listener when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GroupBuyBinding2 extends GroupBuyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_join_number, 2);
        // The id-mapped views take slots 2 and 3 and the two layouts take slots 0 and 1, four
        // slots in total.
        sViewsWithIds.put(R.id.rv_group, 3);
    }

    public GroupBuyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupBuyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welvenor.sharemall.widget.AutoPollRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.groupLayout.setTag(null);
        this.moreLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            // A value that is not an OnClickListener throws ClassCastException; null is accepted
            // and later removes the listener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // Mask 0x3 covers a new listener and the first full bind, so the listener is assigned
        // after construction even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.moreLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
