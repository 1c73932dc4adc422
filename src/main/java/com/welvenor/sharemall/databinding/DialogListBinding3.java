/*
 * Holds the views of a list dialog layout. The title text, close text and RecyclerView are found
 * by id and passed to the parent class, and the root is kept here. No view is updated from a
 * variable: executeBindings only takes and clears the dirty bits, so hasPendingBindings turns
 * false after the first pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;

public class DialogListBinding3 extends ListDialogBinding {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includes = null;

    /**
     * views
     */
    private final static SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // The title, list and close view take slots 1 to 3 by id, and the root is slot 0, for four
        // slots in all.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.rv_list, 2);
        viewIds.put(R.id.tv_close, 3);
    }

    public DialogListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private DialogListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind. Since executeBindings reads no bit, it only affects
            // hasPendingBindings and the pass that requestRebind schedules.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both the listener and dialogTitle ids are reported as handled, so callers get true. A
        // value of the wrong type still fails the cast.
        if (com.welvenor.sharemall.BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (com.welvenor.sharemall.BR.dialogTitle == variableId) {
            setDialogTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener listener) {

    }

    public void setDialogTitle(@Nullable String dialogTitle) {

    }

    @Override
    protected void executeBindings() {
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
