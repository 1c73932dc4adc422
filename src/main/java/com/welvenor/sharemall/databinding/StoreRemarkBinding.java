/*
 * Binds a store remark block: the remark input, picture list and layouts come from the view tree,
 * and the only bound value is a click listener on managerText. setClickListener, which overrides
 * the parent's setter, stores the listener, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings attaches the listener when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class StoreRemarkBinding extends RemarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slots 0 and 1, the root layout and managerText, come from
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ll_store_remark, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.rv_pic, 4);
    }

    private long mDirtyFlags = -1L;

    public StoreRemarkBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private StoreRemarkBinding(DataBindingComponent component, View view, Object[] objects) {
        // The slot order differs from the parameter order: the edit text (slot 3) is passed first
        // and the root layout (slot 0) second.
        super(component, view, 0, (EditText)objects[3], (LinearLayout)objects[0], (LinearLayout)objects[2], (RecyclerView)objects[4], (TextView)objects[1]);
        contentLayout.setTag(null);
        managerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // BR.doClick is routed to setClickListener, so the variable name and the setter name
        // differ; other ids return false.
        if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener doClick) {
        // Writes the field shared with the parent type, outside the lock.
        this.clickListener = doClick;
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
        android.view.View.OnClickListener doClick = this.clickListener;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so even a null
        // listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.managerText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
