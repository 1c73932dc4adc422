/*
 * Binds the upload layout: a relative-layout root holding a picture view and an upload container,
 * both wired to one click listener. setDoClick stores the listener, flags it dirty and schedules a
 * rebind; executeBindings then copies it onto both views.
 */
package com.welvenor.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.BR;

public class UploadBinding extends AbstractUploadBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    /**
     * Bit 0x1 marks the doClick listener as changed and bit 0x2 marks a full invalidation; the
     * starting value of -1 sets both before the first pass.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rlRoot;

    public UploadBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the picture view at 1 and the upload container at 2, matching
    // the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
}

    private UploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
    );
    this.ivPic.setTag(null);
    this.llUpload.setTag(null);
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
}

    @Override
    public void invalidateAll() {
    synchronized(this) {
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
}

    public void setDoClick(View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that doClick changed, then requests the rebind that applies
        // it to the views.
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
        android.view.View.OnClickListener doClick = mDoClick;
        // Either bit triggers the update. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listeners are set even before setDoClick, using whatever mDoClick holds, possibly
        // null. After setDoClick the flags include 0x1, so the new listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPic.setOnClickListener(doClick);
            this.llUpload.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
