/*
 * Concrete binding for a login screen that locates views but binds no values. mapBindings fills a
 * seven-slot array, where slot 0 is the root ConstraintLayout and slots 1 to 6 come from the id
 * table, and the private constructor casts those slots into the parent's view fields. The
 * dirty-flag methods follow the ViewDataBinding protocol, but executeBindings only clears the
 * flags, because nothing is bound.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class LoginBindingImpl extends LoginAgreementBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        includedLayouts = null;
        // Maps each listed view id to its index in the bindings array; index 0 is kept for the
        // root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.textView6, 1);
        viewsWithIds.put(R.id.tv_login_wechat, 2);
        viewsWithIds.put(R.id.tv_login_phone, 3);
        viewsWithIds.put(R.id.ll_agreement, 4);
        viewsWithIds.put(R.id.tv_agreement, 5);
        viewsWithIds.put(R.id.tv_agreement_private, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observable fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind request comes only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with a single bit; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock that invalidateAll uses, so an invalidation
            // arriving later sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = -1L;
}
