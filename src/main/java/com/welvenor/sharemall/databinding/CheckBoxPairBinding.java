/*
 * Puts one click listener on two check boxes inside a linear layout, using Android data binding.
 * setDoClick stores the listener, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the dirty bits and gives the current listener to both boxes. The mDirtyFlags
 * bitmask, guarded by synchronizing on this, is the only state that setters and the binding pass
 * share.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class CheckBoxPairBinding extends DetailServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id alone, so mapBindings gets no id table and finds all three
        // views (container in slot 0, boxes in slots 1 and 2) through their binding tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout container;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 forces a full rebind; the all-ones start
     * value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CheckBoxPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckBoxPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, now that the references are
        // held.
        this.btDetail.setTag(null);
        this.btService.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both boxes get whatever listener is set by then, null
        // included.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwriting is enough here because 0x2 is part of the only mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
            if (BR.doClick == variableId) {
                setDoClick((View.OnClickListener) variable);
            }
            else {
                // Unknown ids are reported back as not set, so the caller can tell this layout has
                // no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    public void setDoClick(View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running during the pass sets a fresh
        // bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doClick = this.clickListener;

        // Mask 0x3 covers the listener bit and the full-rebind bit; the same listener instance
        // goes to both boxes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btDetail.setOnClickListener(doClick);
            this.btService.setOnClickListener(doClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so no field change ever triggers a rebind.
        return false;
    }
}
