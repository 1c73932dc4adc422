/*
 * Binds the invite-code screen: a RelativeLayout root, an included title bar and eight views found
 * by id, all handed to the superclass. No view takes a value from an expression, and setVariable
 * returns true for every id without storing anything. executeBindings clears the dirty bits and
 * runs the title bar's pass. invalidateAll and hasPendingBindings also act on titleLayout, the
 * superclass field that holds the included binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;

public class InviteCodeBinding2 extends InviteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout container;

    private long mDirtyFlags = -1L;

    public InviteCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0, the title bar binding at 1, and the views with ids at 2
        // through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InviteCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included binding object, cast to the title bar binding type rather than to
        // a View.
        super(bindingComponent, root, 1
                , (com.welvenor.baselibrary.widget.ResizableImageView) bindings[5]
                , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the views with ids are found through sViewsWithIds.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The title bar include sits under the root (index 0) and binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rl_invite_code, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_invite_code, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_share, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_share_wechat, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_share_moment, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_save_pic, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // A full refresh also marks the included title bar dirty, so it is written again.
        this.titleLayout.invalidateAll();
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
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is not checked, so every call returns true and the value is not kept.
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
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
