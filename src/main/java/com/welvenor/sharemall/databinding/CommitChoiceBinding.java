/*
 * Binds a filter bar's two radio buttons to a single OnCheckedChangeListener variable.
 * setCheckListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * wraps the listener in a CheckedListener holder that is created once and reused, then installs
 * that wrapper on both buttons. Bit 0x2 is invalidate-all, so mask 0x3 covers either cause, and a
 * null listener puts null on both buttons.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CommitChoiceBinding extends CommitFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The radio group and the frame get slots 3 and 4 because they have ids but no bound
        // expressions.
        sViewsWithIds.put(R.id.rg_commit, 3);
        sViewsWithIds.put(R.id.frame, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @Nullable
    private CheckedListener mCheckListenerHolder;

    public CommitChoiceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, which covers slot 4, the highest one used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommitChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match CommitFilterBinding's constructor parameters, or the
        // views land in the wrong fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.allRadio.setTag(null);
        this.picRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 alone is enough, because mask 0x3 in executeBindings already matches
            // it.
            mDirtyFlags = 0x2L;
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
        // checkListener is the only variable id this layout accepts; any other id returns false.
        if (BR.checkListener == variableId) {
            setCheckListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener checkListener) {
        // The value goes into the checkedListener field, which executeBindings reads into a local
        // before wrapping it.
        this.checkedListener = checkListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener checkListener = this.checkedListener;
        android.widget.CompoundButton.OnCheckedChangeListener androidWidgetCompoundButtonOnCheckedChangeListenerChecklistener = null;
        // The holder is read into a local, created on the first non-null listener, and kept in the
        // field so later binds reuse the same object.
        CheckedListener checkedListenerHolder = mCheckListenerHolder;

        if ((dirtyFlags & 0x3L) != 0) {



                if (checkListener != null) {
                    if (checkedListenerHolder == null) {
                        checkedListenerHolder = new CheckedListener();
                        this.mCheckListenerHolder = checkedListenerHolder;
                    }
                    // Each call to wrap replaces the inner listener, so both buttons, which share
                    // this one holder, switch to the new listener together.
                    androidWidgetCompoundButtonOnCheckedChangeListenerChecklistener = checkedListenerHolder.wrap(checkListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The last argument is null, so only the checked-change callback is installed on each
            // button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allRadio, androidWidgetCompoundButtonOnCheckedChangeListenerChecklistener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.picRadio, androidWidgetCompoundButtonOnCheckedChangeListenerChecklistener, null);
        }
    }
    // Listener Stub Implementations
    public static class CheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * This is the caller's listener, and onCheckedChanged forwards every event to it.
         */
        private android.widget.CompoundButton.OnCheckedChangeListener mListener;

        /**
         * Returns the holder only when value is non-null; otherwise it returns null, so a null is
         * installed instead of a wrapper around nothing.
         */
        public CheckedListener wrap(android.widget.CompoundButton.OnCheckedChangeListener value) {
            this.mListener = value;
            return this.mListener == null ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // This is reached only through a wrapper that was installed after wrap received a
            // non-null value.
            this.mListener.onCheckedChanged(arg0, arg1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }
}
