/*
 * Binds a VipLabel to a single text view inside a linear layout, showing the text returned by
 * labelAndNum. setItem stores the label, sets a dirty bit and requests a rebind. executeBindings
 * then refreshes the text whenever the item changed or a full rebind was requested.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.sharemall.BR;

public class VipLabelItemBinding2 extends VipLabelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, views are found only by their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 item changed, 0x2 rebind-everything; -1 keeps all bits set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mBoundView0;
    private final TextView mLabelView;

    public VipLabelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout in 0 and the label text in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VipLabelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mLabelView = (TextView) bindings[1];
        this.mLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows it was not applied.
        if (BR.item == variableId) {
            setItem((VipLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VipLabel Item) {
        this.vipLabel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final VipLabel item = this.vipLabel;
        String labelAndNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no VipLabel bound, the text stays null and the label view is cleared.
            labelAndNum = item != null ? item.labelAndNum() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelView, labelAndNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never trigger a rebind.
        return false;
    }
}
