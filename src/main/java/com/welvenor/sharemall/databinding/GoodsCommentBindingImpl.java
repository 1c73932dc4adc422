/*
 * Hosts a RecyclerView, a TextView and an included title bar inside a LinearLayout root and
 * declares no variables of its own. The constructor's call to invalidateAll sets the single dirty
 * bit under the lock. executeBindings only clears the flags and forwards to the title bar's
 * pending bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public class GoodsCommentBindingImpl extends FragmentGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included title bar, 2 is the RecyclerView
        // and 3 is the TextView, with the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_goods, 2);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_comment, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public GoodsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the two views are handed up in slot order 2, then 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the title bar as a child of this binding, so its rebinds are routed through
        // this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses, and the assignment discards any
                // earlier value.
                dirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding reported as pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The copied flags are not tested, so each pass just runs the title bar's bindings.
        executeBindingsOn(titleBar);

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    private final AbstractSharemallTitleBarBinding titleBar;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
