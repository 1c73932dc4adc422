/*
 * Binds one click listener onto two views of a share poster layout, shareCancel and shareNow,
 * inside a constraint layout root. setClickListener stores the listener, sets bit 0x1 and requests
 * a rebind. executeBindings applies the listener to both views when that bit or the full-rebind
 * bit 0x2 is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class SharePosterBinding extends ShareImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public SharePosterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled: 0 is the root, 1 and 2 are found by tag, and 3 to 5 come from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SharePosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.shareCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareNow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_finish_image, 3);
        sViewsWithIds.put(R.id.ll_image_save, 4);
        sViewsWithIds.put(R.id.tv_to_moment, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test, so the first pass installs the listener.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.doClick is the only known id; other ids return false.
        if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = this.clickListener;

        // Both views get the same listener, so it has to tell them apart by the view passed to
        // onClick. A null listener is removed from both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareCancel.setOnClickListener(doClick);
            this.shareNow.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
