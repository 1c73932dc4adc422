/*
 * Binds a layout made of a root LinearLayout holding one MyXRecyclerView, with no variables; the
 * views go to the superclass fields, and each bind only clears the one dirty flag, leaving the
 * list as inflated.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

public class XRecyclerViewBinding extends ContentRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.xrv_data, 1);
    }
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;

    public XRecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the view with R.id.xrv_data at 1; there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includeIds, viewIds));
    }

    private XRecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MyXRecyclerView) bindings[1]
        );
        // llContent is the root from slot 0; its tag is cleared before setRootTag tags the root
        // for this binding.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single flag, replacing the -1 start value; it stays set, and
            // hasPendingBindings stays true, until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
