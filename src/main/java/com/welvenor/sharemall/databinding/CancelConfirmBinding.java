/*
 * Binds a bottom sheet's two item texts, a cancel button text and one click listener onto four
 * views, and defers the view writes to executeBindings. Each setter stores its value in a
 * superclass field, ORs its bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes only the views whose own bit, or
 * the full-rebind bit, is set. The three clickable views share one listener, reached through a
 * reused OnClickListenerImpl wrapper.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;

/**
 * Bottom sheet with two item texts, a cancel button and one shared click listener. Bits: 0x1
 * firstItemText, 0x2 cancelText, 0x4 secondItemText, 0x8 listener, 0x10 full rebind.
 */
public class CancelConfirmBinding extends BottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private OnClickListenerImpl clickListenerWrapper;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public CancelConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: slot 0 is the root layout and slots 1 to 3 are the views handed
        // to the superclass. With no include table and no id table, every slot is found through
        // binding tags on the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CancelConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // Tags are cleared once the views are mapped, so the lookup tags do not stay on the views.
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first executeBindings write every text and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed: 0x10 alone already matches every test in
            // executeBindings.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any bit is set, from a setter or invalidateAll until the next
            // executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids that this layout does not declare return false. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.firstItem == variableId) {
            setFirstItemText((String) variable);
        } else if (BR.cancelStr == variableId) {
            setCancelText((String) variable);
        } else if (BR.secondItem == variableId) {
            setSecondItemText((String) variable);
        } else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstItemText(String firstItem) {
        // The BR.firstItem value is drawn into the firstItem view.
        this.firstItemText = firstItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }

    @Override
    public void setCancelText(String cancelStr) {
        // The BR.cancelStr value is drawn on the cancel button.
        this.cancelText = cancelStr;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancelStr);
        super.requestRebind();
    }

    @Override
    public void setSecondItemText(String secondItem) {
        // The BR.secondItem value is drawn into the secondItem view.
        this.secondItemText = secondItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener click) {
        // Null is accepted, and executeBindings then removes the listener from all three views.
        this.clickListener = click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        synchronized (this) {
            // The flags are snapshotted and reset under the lock. A setter that runs during the
            // view writes then sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstItem = this.firstItemText;
        java.lang.String cancelStr = this.cancelText;
        java.lang.String secondItem = this.secondItemText;
        android.view.View.OnClickListener click = this.clickListener;
        // 0x18 is the listener bit 0x8 or the full rebind 0x10. The wrapper is created once and
        // then reused; for a null listener the local stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (click != null) {
                if (clickListenerWrapper == null) {
                    clickListenerWrapper = new CancelConfirmBinding.OnClickListenerImpl();
                }
                clickOnClickAndroidViewViewOnClickListener = clickListenerWrapper.setDelegate(click);
            }
        }
        // Example: after only setCancelText the flags are 0x2. 0x2 & 0x12 is nonzero, so the
        // button text is rewritten; 0x2 & 0x18 is zero, so the listeners are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.cancel, cancelStr);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cancel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.firstItem.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.secondItem.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // 0x11 is firstItemText or full rebind, and 0x14 below is secondItemText or full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.firstItem, firstItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.secondItem, secondItem);
        }
    }

    // Reusable listener that forwards clicks to the bound click listener.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;

        /**
         * Returns this for a non-null delegate and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public OnClickListenerImpl setDelegate(android.view.View.OnClickListener value) {
            delegate = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, so the delegate tells the three views
            // apart by the view argument.
            this.delegate.onClick(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
