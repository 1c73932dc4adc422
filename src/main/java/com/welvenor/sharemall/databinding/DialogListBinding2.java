/*
 * Binds a dialog layout with a title, a list and a close control to the DialogListBinding fields,
 * finding each view once at construction. One dirty-flag word tracks pending work: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class DialogListBinding2 extends DialogListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * these ids fill slots 1 to 3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.rv_list, 2);
        viewsWithIds.put(R.id.tv_close, 3);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogListBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the bindings array for the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DialogListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Invalidates any left over data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id not handled here, so callers can tell the variable is unknown
        // to this layout.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (BR.dialogTitle == variableId) {
            setDialogTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
    }

    public void setDialogTitle(String DialogTitle) {
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change that arrives during the pass sets
        // fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
