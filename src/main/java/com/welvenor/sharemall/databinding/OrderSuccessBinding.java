/*
 * Concrete binding for a success-screen layout with no binding expressions. It locates eight
 * id-bearing views plus the root and hands the eight views to PaySuccessBinding. The dirty-flag
 * steps still run, but executeBindings only clears the flags because nothing needs writing to the
 * views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public class OrderSuccessBinding extends PaySuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is reached by id; mapBindings fills slots 1 to 8 from this map and slot
     * 0 with the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_success, 2);
        sViewsWithIds.put(R.id.tv_success, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_back_home, 5);
        sViewsWithIds.put(R.id.tv_read_order, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
        sViewsWithIds.put(R.id.tv_bottom, 8);
    }

    /**
     * All bits are set at construction; invalidateAll then resets the flags to the single refresh
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public OrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 5 (tv_back_home) comes third.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (SkinCompatImageView) bindings[2]
                , (SkinCompatTextView) bindings[5]
                , (TextView) bindings[8]
                , (SkinCompatTextView) bindings[4]
                , (SkinCompatTextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole bind step; after it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}
