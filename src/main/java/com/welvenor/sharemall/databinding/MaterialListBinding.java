/*
 * Binds the material list screen and attaches a click listener to its upload text.
 * setClickListener stores the listener, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * copies and clears the bits under the lock and sets the stored listener on the upload view. The
 * list and the empty-data layout are found by id and handed to the superclass without any binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MaterialListBinding extends MaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;

    private long mDirtyFlags = -1L;

    public MaterialListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root at 0, the tagged upload text at 1, the list at 2 and the
        // empty-data layout at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaterialListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // The upload text was found by tag because it carries a binding, so its tag is cleared
        // once it is held.
        this.uploadText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_material, 2);
        sViewsWithIds.put(R.id.ll_empty_data, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 makes the first pass set the listener even if
            // setClickListener is never called, so a null listener is applied then.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.doClick is sent to setClickListener; a value that is not an OnClickListener throws
        // ClassCastException at the cast.
        if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            // ORing keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = clickListener;
        // Both bit 0x1 (a new listener) and bit 0x2 (a full rebind) fall inside the 0x3 mask and
        // reattach the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                this.uploadText.setOnClickListener(doClick);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }
}
