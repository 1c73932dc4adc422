/*
 * Binds a small layout whose only mapped views are a LinearLayout root and a total text view,
 * passed on to the parent, with no variables and nothing to bind. The constructor maps the two
 * views, tags the root with this binding and marks it dirty; executeBindings only clears that
 * mark, so hasPendingBindings reports false after the first pass until invalidateAll is called
 * again.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class TotalBinding extends OrderTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by invalidateAll; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;
    static {

        sViewsWithIds = new SparseIntArray();
        // The total text view is found by its id and placed in slot 1, next to the root layout in
        // slot 0.
        sViewsWithIds.put(R.id.tv_total, 1);
    }

    public TotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; the total text view needs no clearing since it is found
        // by id.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, without storing or casting the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Reading and resetting the flags under the lock is the whole bind; no view is changed
        // here.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
