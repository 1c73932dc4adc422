/*
 * Binds an image URL and a click listener to a framed image item with three clickable views. The
 * dirty bits are 0x1 for the URL, 0x4 for the listener and 0x8 for invalidateAll. executeBindings
 * reloads the image when 0x1 or 0x8 is set and reattaches the listener when 0x4 or 0x8 is set, so
 * changing one value does not redo the other's work. The views other than the root frame are
 * fields of UploadImageItemBinding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class RoundImageItemBindingImpl extends UploadImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final FrameLayout frame;
    
    private long mDirtyFlags = -1L;

    public RoundImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root frame, and slots 1 to 3 go to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoundImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.picImage.setTag(null);
        this.uploadLayout.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit; it falls inside both the 0x9 mask and the 0xc mask.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A String URL is expected here; any other type under BR.item throws on the cast.
            setItem((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.doClick == variableId) {
            // BR.doClick maps to setClickListener, and the change is also announced under
            // BR.doClick.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(java.lang.String Item) {
        // The item is stored in the superclass field imageUrl.
        this.imageUrl = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String Item = imageUrl;
        android.view.View.OnClickListener ClickListener = clickListener;

        // Example: setItem alone leaves the flags at 0x1; 0x1 & 0x9 is 1, so the image loads,
        // while 0x1 & 0xc is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadImage(this.picImage, Item);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener serves the image, the upload layout and the delete text, so it has to
            // tell them apart by the View it receives.
            this.picImage.setOnClickListener(ClickListener);
            this.uploadLayout.setOnClickListener(ClickListener);
            this.deleteText.setOnClickListener(ClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
