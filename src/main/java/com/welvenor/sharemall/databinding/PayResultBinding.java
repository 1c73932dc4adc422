/*
 * Binds a result page made of a root LinearLayout, an included title bar and a finish TextView.
 * The TextView goes to FinishBinding, while the title bar and root stay here. No variables are
 * handled, so a rebind only clears mDirtyFlags and then runs the title bar's pending bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class PayResultBinding extends FinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the title bar include at 1 and the id-matched finish text at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_finish, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final AbstractSharemallTitleBarBinding titleBar;
    @NonNull
    private final LinearLayout llRoot;

    public PayResultBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PayResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        // Assigned and registered as a contained binding before the constructor's invalidateAll,
        // which dereferences titleBar.
        this.titleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report this binding as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass as this layout.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
