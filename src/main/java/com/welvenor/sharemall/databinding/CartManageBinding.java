/*
 * Binds a cart editing layout with an included title bar, a goods RecyclerView and footer controls
 * for adding goods, completing, selecting all and deleting. The constructor maps eleven view
 * slots, passes ten of them to CartEditBinding and keeps the title bar in its own field. It
 * registers the title bar as a contained binding so it joins this binding's rebind cycle.
 * setVariable recognises only doClick, and a rebind clears mDirtyFlags and then runs the title
 * bar's pending bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class CartManageBinding extends CartEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, the title bar include at 1 and nine id-matched views at 2
        // through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares the title bar as included inside the root view (host slot 0) and stored at
        // bindings[1].
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_goods, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_footer, 3);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_add_goods, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_complete, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_footer_delete, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_all, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_all, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_all, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_delete, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final AbstractSharemallTitleBarBinding titleBar;

    public CartManageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CartManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        this.llContent.setTag(null);
        // Must be assigned before the invalidateAll call at the end of the constructor, which
        // dereferences titleBar.
        this.titleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own dirty bits are checked under the same lock that executeBindings uses
        // to clear them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves variableSet false, so the caller can tell the id wasn't consumed. A
        // value that is not a View.OnClickListener fails the cast with ClassCastException.
        if (com.welvenor.sharemall.BR.doClick == variableId) {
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
        // Read and cleared under the lock, so a flag raised while views are updating lands in the
        // fresh mask instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
