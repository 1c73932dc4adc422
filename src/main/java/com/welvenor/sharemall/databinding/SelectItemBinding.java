package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class SelectItemBinding extends SelectableImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means all three views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectStatusImageVisibility = 0;
        java.lang.String item = imageUrl;
        boolean showSelectStatus = selected;
        android.view.View.OnClickListener doClick = clickListener;


        // Mask 0xa is the status flag or the full-rebind bit. For example,
        // setShowSelectStatus(false) leaves only 0x2, so the marker becomes GONE and takes no
        // layout space, while the image and the listener are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (showSelectStatus) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read showSelectStatus ? View.VISIBLE : View.GONE
            selectStatusImageVisibility = showSelectStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.selectStatusImage.setVisibility(selectStatusImageVisibility);
        }
        // Mask 0x9 is the URL bit or the full-rebind bit; a null URL is passed to the loader as it
        // is.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapter.loadImage(this.image, item);
        }
        // Mask 0xc is the listener bit or the full-rebind bit; a null listener clears the click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.image.setOnClickListener(doClick);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // BR.item carries the image URL as a String and is routed to setTitle.
            if (BR.item == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.showSelectStatus == variableId) {
                // The value must be a non-null Boolean, because a null would throw on unboxing.
                setShowSelectStatus((boolean) variable);
            }
            else if (BR.doClick == variableId) {
                setDoClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is marked, so the next pass redoes just the marker's visibility.
     */
    public void setShowSelectStatus(boolean selected) {
      this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelectStatus);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

   @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which lies inside all three masks, so every
                // property is rebound.
                mDirtyFlags = 0x8L;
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

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.image.setTag(null);
        // Unlike the other views, the marker does not have its tag cleared; it is given the string
        // "select" as its tag.
        this.selectStatusImage.setTag("select");
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so only the three setters schedule rebinds.
        return false;
    }
}
