/*
 * Binds two variables, an enable flag and a text, onto a status image and a text view inside a
 * relative-layout root, using Android data binding. Each setter stores its value in a superclass
 * field, sets its own dirty bit (0x1 for the flag, 0x2 for the text) and requests a rebind.
 * executeBindings then takes the bits and clears them under the lock, and writes only the views
 * whose masks match. invalidateAll sets 0x4, a bit that both masks include, so the first pass or a
 * full refresh writes both views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;

public class CheckableTextBinding extends SignStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout container;
    private final TextView textView;

    public CheckableTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 3-slot array, one slot per bound view; with both
        // lookup tables null, no included layouts or id-only views are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clearing each bound view's tag after mapping removes the binding marker that mapBindings
        // used to find it.
        this.statusView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits are folded into this full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than isEnable or text, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.isEnable == variableId) {
            // A value of any other type fails the cast with ClassCastException; null passes and is
            // stored.
            setIsEnable((Boolean) variable);
        } else if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEnable(Boolean isEnable) {
        // The flag lives in the superclass field checked, which executeBindings reads back.
        this.checked = isEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEnable);
        super.requestRebind();
    }
    public void setText(String text) {
        this.signStatus = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnable = checked;
        java.lang.String text = signStatus;
        boolean isEnableViewsetEnabledboolean = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null flag into false, so an unset isEnable leaves statusView
                // disabled.
                isEnableViewsetEnabledboolean = ViewDataBinding.safeUnbox(isEnable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.statusView.setEnabled(isEnableViewsetEnabledboolean);
        }
        // Runs on bit 0x2 or 0x4; for example, setText alone gives 0x2, so statusView is left
        // untouched and only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
