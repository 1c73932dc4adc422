/*
 * Puts a single click listener on the inherited couponLayout view. mapBindings finds three views:
 * the root LinearLayout at index 0, couponLayout at index 1 and, through the id listed in
 * sViewsWithIds, the FlexboxLayout fl_coupon at index 2. setDoClick stores the listener and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and applies the listener when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CouponBinding extends CouponFlexBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 2 is found through this view id rather than a binding tag, so the constructor does
        // not clear that view's tag.
        sViewsWithIds.put(R.id.fl_coupon, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout couponContainer;

    public CouponBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the number of mapped views, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.couponLayout.setTag(null);
        this.couponContainer = (android.widget.LinearLayout) bindings[0];
        this.couponContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2, so the first pass sets
        // the listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // doClick is the only variable accepted here; any other id returns false.
        if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoClick(@androidx.annotation.Nullable android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        // The bit is set under the lock that executeBindings uses, so a change made during a pass
        // is picked up by the next one.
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
        android.view.View.OnClickListener doClick = clickListener;

        // 0x3 covers the listener bit and the full-rebind bit, so the first pass after
        // construction sets the listener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.couponLayout.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing but setDoClick or invalidateAll causes a
        // rebind.
        return false;
    }
}
