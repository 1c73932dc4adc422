/*
 * Binds the save-picture progress panel and attaches one shared click listener to the cancel icon
 * and to the open layout. setClickListener stores the listener, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings copies and clears the bits under the lock and sets the listener on both
 * views. The other views are found by id and passed to the superclass without any binding, and the
 * root itself is the content layout.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class SavePicBinding extends ShareProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public SavePicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots. The root at 0 is also the content layout, the tagged cancel icon and open
        // layout are at 1 and 2, and the views with ids fill 3 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SavePicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.welvenor.sharemall.widget.RoundProgressView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // These three views were found by tag, so their tags are cleared once they are held.
        this.cancelIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.openLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // No include is declared, so there is no child binding to invalidate or run.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.tv_save_progress, 4);
        sViewsWithIds.put(R.id.rpv_progress, 5);
        sViewsWithIds.put(R.id.tv_step_1, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tv_step_2, 8);
        sViewsWithIds.put(R.id.tv_step_3, 9);
        sViewsWithIds.put(R.id.tv_explain_1, 10);
        sViewsWithIds.put(R.id.tv_explain_2, 11);
        sViewsWithIds.put(R.id.tv_explain_3, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit makes the first pass set the listener on both views, even a null
            // one.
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
        // BR.doClick is the only id this binding accepts; any other id returns false.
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
            // ORing keeps a full-rebind bit that is still pending.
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
        // A new listener (0x1) or a full rebind (0x2) reattaches the same listener to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                this.cancelIcon.setOnClickListener(doClick);
                this.openLayout.setOnClickListener(doClick);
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
