/*
 * Shows one image from a URL string and makes it clickable. setItem and setDoClick store the URL
 * and the listener in superclass fields and set bits 0x1 and 0x2, and invalidateAll sets 0x4.
 * executeBindings reloads the image only under mask 0x5 and reassigns the listener only under 0x6,
 * so changing one input leaves the other step alone.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.sharemall.BR;

public class ImageClickBinding extends PicItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; the two slots hold the root and the image view.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public ImageClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.baselibrary.widget.RoundImageView) bindings[1]
            );
        this.picImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The item here is a plain String URL; a value of any other type throws
            // ClassCastException.
            setItem((java.lang.String) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(java.lang.String Item) {
        super.imageUrl = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(android.view.View.OnClickListener DoClick) {
        super.clickListener = DoClick;
        synchronized(this) {
            // Bit 0x2 only triggers the listener step, not a reload of the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = super.imageUrl;
        android.view.View.OnClickListener doClick = super.clickListener;

        // Example: after setDoClick alone, dirtyFlags is 0x2, which passes 0x6 and fails 0x5, so
        // the image is not loaded again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.picImage.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null URL is passed on to loadImage unchanged.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.picImage, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
