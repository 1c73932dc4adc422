/*
 * Wires the change-phone layout to its binding. The constructor finds the views by slot, hands
 * them to the base class and triggers a first full bind. Setting the doClick variable raises a
 * dirty bit and asks for a rebind. The next executeBindings then attaches that listener to the
 * save and get-code views and runs the included title bar's own bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds the change-phone screen: the title bar, the new phone and code inputs, and the save and
 * get-code buttons, which go to doClick.
 */
public class ActivityChangePhoneBinding extends PhoneChangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 of the view array holds the included title bar's binding, taken from the root in
        // slot 0. The count of 6 is the array size that matches the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {1}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_input_new_phone, 3);
        sViewsWithIds.put(R.id.et_input_verification_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
    }

    private final LinearLayout rootLayout;
    private final TextView getCodeView;
    private View.OnClickListener mDoClick;
    /**
     * Bit 0x1 means doClick changed and 0x2 means everything must be rebound. Starting at -1 sets
     * every bit until invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (AbstractSharemallTitleBarBinding) bindings[1]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This is the same view as slot 5 given to the base class. It is kept here so
        // executeBindings can set its listener.
        this.getCodeView = (TextView) bindings[5];
        this.getCodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(View.OnClickListener value) {
        this.mDoClick = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        // Rebinding happens later, not here. The listener reaches the views only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs meanwhile schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener doClick = mDoClick;
        // Example: after setDoClick alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views get the listener. A null listener clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(doClick);
            this.getCodeView.setOnClickListener(doClick);
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
