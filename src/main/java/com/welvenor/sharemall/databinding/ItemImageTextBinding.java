/*
 * Binds a layout of an image, a message text and the toMallText view, whose only dynamic behavior
 * is a click listener. setDoClick stores the listener in the inherited clickListener field, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings attaches
 * the stored listener to toMallText when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemImageTextBinding extends EmptyCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    private long mDirtyFlags = -1L;


    public ItemImageTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemImageTextBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 0 is the root ConstraintLayout and slot 1 the tagged text that receives the
        // listener; slots 2 and 3 are found by id.
        super(component, view, 0, (ConstraintLayout)objects[0], (ImageView)objects[2], (TextView)objects[3], (TextView)objects[1]);
        emptyLayout.setTag(null);
        toMallText.setTag(null);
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
        // Only BR.doClick is handled; other ids return false.
        if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoClick(android.view.View.OnClickListener doClick) {
        // Null is accepted, and once bound it replaces whatever listener toMallText had.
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
            // Flags are copied and cleared together, so a listener set during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = this.clickListener;

        // For example, after setDoClick alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toMallText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
