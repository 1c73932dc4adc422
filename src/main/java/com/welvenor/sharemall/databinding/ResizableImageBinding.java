/*
 * Binds a banner image whose only variable is a click listener. setClickListener sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings attaches the listener to ivBanner whenever either
 * bit of the 0x3 mask is set; the image content is not set here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public class ResizableImageBinding extends BannerImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ResizableImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: slot 0 is the root linear layout, kept as a private field, and slot
        // 1 is the ResizableImageView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ResizableImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ResizableImageView) bindings[1]
        );
        this.ivBanner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches whatever listener is current, even
        // when none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.doClick is refused with false, and the listener stays unchanged.
        if (com.welvenor.sharemall.BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Passing a null listener to setOnClickListener removes any earlier listener from the
        // banner.
        View.OnClickListener clickListener = onClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBanner.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
