/*
 * Binds a two-choice tab layout in which two radio buttons share one checked-change listener and
 * two indicator views show which choice is active. Each setter stores its value, sets its dirty
 * bit under the lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 marks the listener, 0x2 the selection flag
 * and 0x4 a full refresh, so each view test masks its own bit together with 0x4.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MaterialSelectBinding extends MaterialTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the array that mapBindings fills. fl_content takes slot 5,
        // after the root at 0, the radios at 1 and 2 and the indicators at 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 5);
    }

    public MaterialSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest index used by sViewsWithIds and by the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MaterialSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (View) bindings[3]
                , (View) bindings[4]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
        );
        // Each view taken from the bindings array has its tag cleared once it has been cast and
        // stored.
        this.materialIndicator.setTag(null);
        this.myMaterialIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.materialRadio.setTag(null);
        this.myMaterialRadio.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass sets both the indicator visibility and
        // the radio listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x4, not ORed with it. Every mask in executeBindings
            // includes 0x4, so a full refresh touches all bound views.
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
        // false and changes nothing.
        if (BR.checkListener == variableId) {
            setCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else if (BR.isSelectMyMaterial == variableId) {
            setIsSelectMyMaterial((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener CheckListener) {
        this.checkedListener = CheckListener;
        synchronized (this) {
            // Bit 0x1 makes the next pass reattach the radio listeners (mask 0x5) but leaves the
            // indicators alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkListener);
        super.requestRebind();
    }

    @Override
    public void setIsSelectMyMaterial(@Nullable Boolean IsSelectMyMaterial) {
        this.isSelectMyMaterial = IsSelectMyMaterial;
        synchronized (this) {
            // Bit 0x2 reaches the visibility block through mask 0x6 and leaves the listeners
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelectMyMaterial);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one synchronized block means a setter running
            // during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener checkListener = this.checkedListener;
        int isSelectMyMaterialViewVISIBLEViewINVISIBLE = 0;
        int isSelectMyMaterialViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean isSelectMyMaterial = this.isSelectMyMaterial;
        CompoundButton.OnCheckedChangeListener checkListenerOnCheckedChanged = null;
        // With a null listener this block is skipped. checkListenerOnCheckedChanged then stays
        // null, and the setListeners calls below remove the radios' listener.
        if ((dirtyFlags & 0x5L) != 0 && checkListener != null) {
            // the wrapper is created once and reused for later bindings
            CheckedChangeListenerWrapper wrapper = this.checkListenerWrapper;
            if (wrapper == null) {
                wrapper = new CheckedChangeListenerWrapper();
                this.checkListenerWrapper = wrapper;
            }
            // setListener returns the wrapper itself here because checkListener is non-null. The
            // radios hold the wrapper, so a later listener change only swaps its target.
            checkListenerOnCheckedChanged = wrapper.setListener(checkListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectMyMaterial = ViewDataBinding.safeUnbox(isSelectMyMaterial);

            if(androidxDatabindingViewDataBindingSafeUnboxIsSelectMyMaterial) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }

            // Example: true makes myMaterialIndicator VISIBLE and materialIndicator INVISIBLE, and
            // false or null gives the reverse. INVISIBLE keeps the hidden indicator's space in the
            // layout.
            isSelectMyMaterialViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsSelectMyMaterial ? View.VISIBLE : View.INVISIBLE;
            isSelectMyMaterialViewINVISIBLEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsSelectMyMaterial ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.materialIndicator.setVisibility(isSelectMyMaterialViewINVISIBLEViewVISIBLE);
            this.myMaterialIndicator.setVisibility(isSelectMyMaterialViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both radios get the same wrapper, so the listener tells them apart by its
            // CompoundButton argument. The null third argument means no inverse checked-state
            // listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.materialRadio, checkListenerOnCheckedChanged, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.myMaterialRadio, checkListenerOnCheckedChanged, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Created on the first pass that has a listener and reused on every later pass.
     */
    private  CheckedChangeListenerWrapper checkListenerWrapper;

    @NonNull
    private final LinearLayout rootLayout;

    // forwards check changes to the bound listener; setListener returns null when no listener is given
    public static class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener{
        private CompoundButton.OnCheckedChangeListener listener;

        public CheckedChangeListenerWrapper setListener(CompoundButton.OnCheckedChangeListener value){
            this.listener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // The radios receive this wrapper only from a pass where a non-null listener was set.
            this.listener.onCheckedChanged(arg0, arg1);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no field change to
        // react to.
        return false;
    }
}
