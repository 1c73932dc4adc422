/*
 * Binds the member-label editing screen. Ten views found by id go to the superclass, and an
 * included title bar binding is kept here as a child. No view takes a value from an expression.
 * executeBindings clears this binding's dirty bits and then runs the title bar's own pass.
 * invalidateAll and hasPendingBindings both extend to the title bar, so a full refresh or a
 * pending check covers the parent and the child together.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class EditLabelBinding extends MemberLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding titleBar;

    private long mDirtyFlags = -1L;

    public EditLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the root at 0, the included title bar at 1, and the views with ids at 2
        // through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EditLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        this.memberLayout.setTag(null);
        // Slot 1 holds the included layout's binding object, not a View, as set up in sIncludes.
        this.titleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the title bar as a child, so a rebind request it makes is routed through this
        // binding.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares one include under the root (layout index 0), named sharemall_include_title_bar,
        // bound into slot 1 and inflated from the base library's layout resource.
        sIncludes.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{1}
                , new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.nsv_content, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_content, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_image, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rb_all, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rb_label, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_member_choice, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_member, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_label, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_confirm, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own variables are written again in the parent's
        // next pass.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.doClick is accepted; any other id returns false.
        if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener doClick) {
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away, inside this pass, rather than on a
        // separate frame.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports that nothing changed.
        return false;
    }
}
