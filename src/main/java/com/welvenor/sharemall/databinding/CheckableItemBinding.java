/*
 * Binds one string, the option text, to the filter text view of a checkable row. Bit 0x1 marks the
 * string as changed and bit 0x2 marks a full invalidation. setItem and invalidateAll record their
 * bit under the object lock and ask for a rebind. executeBindings then takes and clears the bits
 * and writes the text if either was set. The selected-marker image is only located by id and
 * handed to the parent.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CheckableItemBinding extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout mContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts iv_selected in slot 2 of the array mapBindings fills. Slot 0 is the root container
        // and slot 1 the checked text, both found through their binding tags.
        sViewsWithIds.put(R.id.iv_selected, 2);
    }

    /**
     * Starts at -1, with every bit set, so pending work shows before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CheckableItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in all: the root, the text and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CheckedTextView) bindings[1]
        );
        this.mContainer = (RelativeLayout) bindings[0];
        // Clears the markers that mapBindings used to find these views.
        this.mContainer.setTag(null);
        this.filterText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so bits set earlier are replaced by the
            // full-invalidation bit.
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
        // Only BR.item is accepted. Passing a non-String value for it throws ClassCastException,
        // and any other id returns false.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        // The bound string is the option's display text.
        this.item = Item;
        synchronized (this) {
            // OR keeps any full-invalidation bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs meanwhile then sets
        // fresh bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item = this.item;

        // Mask 0x3 covers both the item bit 0x1 and the full-invalidation bit 0x2.
        if ((0x3L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
