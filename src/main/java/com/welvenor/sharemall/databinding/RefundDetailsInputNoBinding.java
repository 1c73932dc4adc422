/*
 * Binds the refund details panel for entering a number, which is a constraint layout with three
 * text views and no variables. The constructor looks up the views by id into a four-slot array,
 * passes the three texts to the parent, keeps the root itself and requests one bind.
 * executeBindings then has no expression to apply and only clears the dirty bits.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class RefundDetailsInputNoBinding extends RefundInputBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 1 to 3 in the order they are put; slot 0 holds the root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.input_no_info, 1);
        viewsWithIds.put(R.id.tv_refund_details_input_no_cancel_apply, 2);
        viewsWithIds.put(R.id.tv_refund_details_input_no, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public RefundDetailsInputNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RefundDetailsInputNoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments take slot 1, then slot 3, then slot 2, matching the parent
        // constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once the root has been captured.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id counts as set, since there is no variable to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
