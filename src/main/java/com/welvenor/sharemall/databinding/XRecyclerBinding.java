/*
 * Binds a list screen made of a LinearLayout root that holds the shared title bar include and an
 * extended recycler view, passing both to ActivityListBinding. The included title bar is kept as a
 * contained child: invalidation and the pending check are passed on to it, and each binding pass
 * clears this binding's flag before running the child's bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public class XRecyclerBinding extends ActivityListBinding {
    /**
     * Three slots: the root at 0, the included title bar at 1, and the recycler view at 2, the
     * only id-mapped view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside the root, at index 0, and its binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{R.layout.sharemall_include_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.welvenor.sharemall.R.id.xrv_data, 2);
    }

    private final AbstractSharemallTitleBarBinding titleBarBinding;

    private long dirtyFlags = -1L;

    public XRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private XRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MyXRecyclerView) bindings[2]
        );
        // The root is also the parent's llContent, so its tag is cleared through that field.
        this.llContent.setTag(null);
        this.titleBarBinding = (AbstractSharemallTitleBarBinding) bindings[1];
        // Registers the title bar as contained in this binding before the first invalidation
        // reaches it.
        setContainedBinding(titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child as well means its views are rebound on the next pass, not only
        // this binding's.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return True if the any data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
