/*
 * Binds the title bar layout, which embeds another layout at slot 1 of its eight-slot bindings
 * array. The constructor casts the mapped views into the base class and keeps the included binding
 * and the root linear layout privately. It also registers the include as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flags
 * first, then delegate to the included binding.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.R;

public class TitleBarBinding extends AbstractTitleBarBinding {

    /**
     * Slot 0, the root, holds one include from baselib_status_bar, placed in slot 1. The ids below
     * fill slots 2 to 7, for eight slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0, new String[]{"baselib_status_bar"},
            new int[]{1},
                new int[]{R.layout.baselib_status_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_title_bar, 2);
        viewIds.put(R.id.ll_back, 3);
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_setting, 6);
        viewIds.put(R.id.iv_setting, 7);
    }

    /**
     * Binding of the included layout, read from slot 1. It is invalidated, checked and executed
     * along with this binding.
     */
    private final AbstractTopViewBinding includedBinding;

    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.includedBinding = (AbstractTopViewBinding) bindings[1];
        // Makes this binding the included one's container, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // the flags to zero.
            this.mDirtyFlags = 8;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known variable ids return true and any other id returns false. The cast throws
        // ClassCastException if the value has the wrong type, for example a non-String passed for
        // item.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
    }

    public void setPosition(Integer Position) {
    }

    public void setDoClick(View.OnClickListener DoClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
