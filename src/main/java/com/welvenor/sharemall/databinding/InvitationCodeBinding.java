/*
 * Concrete binding for an invitation code screen that has no bindable variables. A static table
 * maps six view ids to slots 1 through 6. mapBindings then fills a seven-slot array, with slot 0
 * for the root, and the constructor hands the views to InvitationBaseBinding. A single dirty bit
 * drives the rebind cycle: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InvitationCodeBinding extends InvitationBaseBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_back, 1);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_tip, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_how, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_tips, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_invitation_code, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public InvitationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 plus the six slot numbers in sViewsWithIds; any table entry of
        // 7 or more would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvitationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slot 5
        // (et_invitation_code) comes first, then slots 1, 2, 6, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the root layout's tag and then calling setRootTag lets data binding find this
        // binding from the root view later.
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
