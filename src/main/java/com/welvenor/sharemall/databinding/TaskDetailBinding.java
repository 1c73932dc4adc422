/*
 * Captures a task-detail layout with no bound variables: the root linear layout, a task content
 * list and a details text, the last two handed to the parent type. executeBindings has nothing to
 * push, so a rebind only clears the dirty flags.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.sharemall.R;

public class TaskDetailBinding extends TaskContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.rv_task_content, 1);
        sViewsWithIds.put(R.id.tv_details, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout taskLayout;

    public TaskDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private TaskDetailBinding(DataBindingComponent component, View view, Object[] objects) {
        // The list (slot 1) and the details text (slot 2) are passed in that order.
        super(component, view, 0, (RecyclerView)objects[1], (TextView)objects[2]);
        taskLayout = (LinearLayout)objects[0];
        taskLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 means everything is invalid; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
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
        // Any id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass, since this layout binds no values.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
