/*
 * Binds a screen built from a root linear layout, an included title bar and two recycler views,
 * and hands the views found in the inflated tree up to GoodsListBinding2. The public constructor
 * maps the tree into a slot array once. The private constructor passes those slots to the
 * superclass and keeps the included title bar binding for itself. No layout variables exist, so
 * invalidateAll, hasPendingBindings and executeBindings only track one dirty bit and forward to
 * the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public class GoodsCateBinding extends GoodsListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots: the root at 0, the title bar include at 1, and the category and goods
        // recycler views at 2 and 3. The constructor reads the array by these same indexes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"sharemall_include_title_bar"},
                new int[]{1},
                new int[]{R.layout.sharemall_include_title_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.welvenor.sharemall.R.id.rv_goods_cate, 2);
        viewIdMap.put(com.welvenor.sharemall.R.id.rv_goods, 3);
    }

    private final AbstractSharemallTitleBarBinding titleBarLayout;

    private long dirtyFlags = -1;

    public GoodsCateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private GoodsCateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MyXRecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.titleBarLayout = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registering the title bar as a contained binding ties it to this binding, so it follows
        // the same lifecycle owner.
        setContainedBinding(this.titleBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBarLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting the mask to a single bit marks a pass as due, so hasPendingBindings stays
            // true until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        this.titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarLayout.hasPendingBindings()) {
            return true;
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
}
