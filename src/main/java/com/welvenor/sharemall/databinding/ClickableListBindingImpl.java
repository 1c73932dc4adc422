/*
 * Attaches one click listener to six views of a layout whose root is a LinearLayout. Setting the
 * listener, directly or through setVariable with BR.listener, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings then takes and clears those bits under
 * the object lock, and if either bit is set it applies the current listener to all six views. The
 * five text views and the background view are fields of DateFilterBinding and are filled in
 * through its constructor.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class ClickableListBindingImpl extends DateFilterBinding {

    /**
     * Both tables are null, so no extra views are collected by id and only the layout's binding
     * tags decide the slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final LinearLayout container;
    
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x2 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ClickableListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root LinearLayout, and slots 1 to 6
        // go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClickableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cancelText.setTag(null);
        this.countText.setTag(null);
        this.currentMonthText.setTag(null);
        this.currentWeekText.setTag(null);
        this.todayText.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; this is harmless because
                // 0x2 alone already triggers the only block in executeBindings.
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
        // Any other id returns false, which tells the caller this binding does not handle it; a
        // value of the wrong type under BR.listener throws a ClassCastException.
        if (BR.listener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs during this pass
            // sets a fresh bit and starts another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = clickListener;

        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // six views get the listener; with flags at 0 they are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelText.setOnClickListener(ClickListener);
            this.countText.setOnClickListener(ClickListener);
            this.currentMonthText.setOnClickListener(ClickListener);
            this.currentWeekText.setOnClickListener(ClickListener);
            this.todayText.setOnClickListener(ClickListener);
            this.background.setOnClickListener(ClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
