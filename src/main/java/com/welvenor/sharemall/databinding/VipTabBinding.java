/*
 * Binds a bottom tab bar of four radio buttons above a content frame, with all four sharing one
 * checked-change listener. setCheckedListener stores the listener, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags and, when bit 0x1 or the full-refresh
 * bit 0x4 is set, hands the same listener wrapper to every radio.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipTabBinding extends MainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rl_bottom takes slot 5 and fl_content slot 6. Slot 0 holds the root and slots 1 to 4 the
        // radios.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
    }

    public VipTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radios are passed in the superclass's order, which is slot 2, 1, 4, 3 rather than
        // slot order. Keep these casts paired with the slots when editing.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (LinearLayout) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryRadio.setTag(null);
        this.homeRadio.setTag(null);
        this.mineRadio.setTag(null);
        this.shoppingCarRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4. Mask 0x5 in executeBindings includes 0x4, so a
            // full refresh reattaches the listeners.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException at the cast. An unknown id returns
        // false.
        if (BR.checkListener == variableId) {
            setCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else if (BR.isVIP == variableId) {
            setIsVIP((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener CheckListener) {
        this.checkedListener = CheckListener;
        synchronized (this) {
            // Bit 0x1 makes the next pass reattach the listener on all four radios.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkListener);
        super.requestRebind();
    }


    public void setIsVIP(@Nullable Boolean IsVIP) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags together under the lock keeps a setter that runs
            // mid-pass from losing its bit.
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkListener = this.checkedListener;
        CompoundButton.OnCheckedChangeListener checkListenerOnCheckedChanged = null;
        // The wrapper is only filled when a listener exists. With a null listener,
        // checkListenerOnCheckedChanged stays null and the setListeners calls below clear the
        // radios' listeners.
        if ((dirtyFlags & 0x5L) != 0 && checkListener != null) {
            // the wrapper is created once and reused for later bindings
            CheckedChangeListenerWrapper wrapper = this.checkListenerWrapper;
            if (wrapper == null) {
                wrapper = new CheckedChangeListenerWrapper();
                this.checkListenerWrapper = wrapper;
            }
            // checkListener is non-null here, so setListener returns the wrapper rather than null.
            checkListenerOnCheckedChanged = wrapper.setListener(checkListener);
        }
        // Runs on a listener change or a full refresh whether or not a listener is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // The null third argument means no inverse checked-state listener is installed, so
            // only the change listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.categoryRadio, checkListenerOnCheckedChanged, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.homeRadio, checkListenerOnCheckedChanged, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mineRadio, checkListenerOnCheckedChanged, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shoppingCarRadio, checkListenerOnCheckedChanged, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Created on the first pass that has a listener and kept afterwards. All four radios share
     * this one instance, whose target can be swapped.
     */
    private  CheckedChangeListenerWrapper checkListenerWrapper;

        @NonNull
        private final RelativeLayout rootLayout;

        // forwards check changes to the bound listener; setListener returns null when no listener is given
        public static class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener{
            private CompoundButton.OnCheckedChangeListener listener;

            public CheckedChangeListenerWrapper setListener(CompoundButton.OnCheckedChangeListener value){
                this.listener = value;
                return (value == null) ? null : this;
            }

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Check changes from any of the four radios arrive here, and the radio is
                // identified by arg0.
                this.listener.onCheckedChanged(arg0, arg1);
            }

        }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change is never handled.
        return false;
    }
}
