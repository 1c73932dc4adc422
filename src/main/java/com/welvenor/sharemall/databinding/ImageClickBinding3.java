/*
 * Attaches one click listener to both a picture and its delete icon, and binds no data. setDoClick
 * records the listener and sets bit 0x1. The next executeBindings then applies the listener to
 * both views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;

public class ImageClickBinding3 extends ItemImageDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ImageClickBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, picture 1, delete icon 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageClickBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the delete icon before the picture, so slot 2 comes first
        // here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                );
        this.ivDelete.setTag(null);
        this.ivPic.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 satisfies the 0x3 mask, so the first pass attaches the listener even if
            // setDoClick was never called. In that case the listener is null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {
        // Stored in the base class's clickListener field. Only bit 0x1 is set, since no other
        // bound state exists.
        this.clickListener = doClick;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;


        // Both views share one listener, so the handler has to tell the picture from the delete
        // icon by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivDelete.setOnClickListener(clickListener);
            this.ivPic.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so there is never a field change to react to.
        return false;
    }
}
