/*
 * Binds a layout made of a shared title bar include and a MyXRecyclerView, with no variables of
 * its own. The included title bar has its own binding, registered as a contained binding, and each
 * lifecycle call here is forwarded to it. invalidateAll invalidates it too, hasPendingBindings
 * also asks it, and executeBindings runs its pending bindings after clearing this binding's bits.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

public class RecyclerTitleBinding extends RecyclerListBinding {

    /**
     * includes
     */
    private final static ViewDataBinding.IncludedLayouts includes;
    /**
     * views
     */
    private final static SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AbstractSharemallTitleBarBinding includedTitleBar;
    private long dirtyFlags = -1;

    static {
        // There are three slots. The include is placed inside slot 0, the root, and its binding
        // lands in slot 1; rv_content is found by id in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1}, new int[]{com.welvenor.baselibrary.R.layout.sharemall_include_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_content, 2);
    }

    public RecyclerTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyXRecyclerView) bindings[2]
        );
        // The title bar is a separate binding, and registering it as contained ties it to this
        // one.
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[1];
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have pending work even when this binding's own bits are zero, so both
        // are checked.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables; every id is reported as handled
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This is called regardless of the snapshot, because the child decides from its own flags
        // whether anything changed.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
