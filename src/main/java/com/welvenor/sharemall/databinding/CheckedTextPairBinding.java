package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

/**
 * Binds two checked tab views and their container; its only variable is the shared click listener.
 */
public class CheckedTextPairBinding extends GoodsDetailTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = null;

    // pending binding bits: 0x1 doClick, 0x2 everything
    private long dirtyFlags = -1;

    public CheckedTextPairBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: index 0 the container, 1 and 2 the tabs passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private CheckedTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[1]
                , (CheckedTextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.detailTab.setTag(null);
        this.serviceTab.setTag(null);
        this.webviewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the everything bit; the 0x3 test in executeBindings sees it and attaches the
            // listener on the first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true if the final (non-library) module in the binding declaration has a pending
     * binding. This indicates that dirty state is yet to be processed and is a signal to
     * {@link OnRebindCallback} that rebinding should be delayed to allow another frame for the
     * processing of the pending binding (if possible).
     *
     * @return True if another frame is necessary to allow binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     *
     * @param variableId The BR id for the variable
     * @param variable The variable value
     * @return {@code true} if the variable is set and {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            // Setting a variable id other than doClick returns false and leaves state unchanged.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so a listener set during this pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
                    // Both tabs share one listener, which must tell them apart, for example by
                    // view id. A null listener removes clicks from both.
                    this.detailTab.setOnClickListener(clickListener);
                    this.serviceTab.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
