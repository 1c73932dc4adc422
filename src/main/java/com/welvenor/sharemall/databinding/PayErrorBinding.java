/*
 * Binds the payment-error screen: a LinearLayout root, an included title bar and seven views found
 * by id, all passed to the superclass. No view takes a value from an expression, and setVariable
 * returns true for any id without storing anything. executeBindings clears this binding's dirty
 * bits and runs the included title bar's pass. invalidateAll and hasPendingBindings also act on
 * includeTitle, the superclass field holding that binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;

public class PayErrorBinding extends GoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public PayErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0, the title bar binding at 1, and the views with ids at 2
        // through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PayErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the title bar binding type because sIncludes places an included
        // binding there, not a View.
        super(bindingComponent, root, 1
                , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1]
                , (skin.support.widget.SkinCompatImageView) bindings[2]
                , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The title bar include sits under the root (index 0) and is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_error, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_pay_error, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_goods, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_read_order, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_back_home, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_tips, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_tip_des, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the title bar, so its variables are written again.
        this.includeTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for this screen.
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set and no value is kept.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings run right away, inside this pass.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
