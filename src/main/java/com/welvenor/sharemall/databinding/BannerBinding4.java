/*
 * Binds a layout made of a LinearLayout holding a MyTextBannerView, with a click listener as its
 * only variable. setDoClick stores the listener in the inherited field, sets bit 1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the instance lock, then attaches the listener to the outer layout if either bit was
 * set.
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
import com.welvenor.sharemall.widget.MyTextBannerView;

public class BannerBinding4 extends TextBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new click listener and bit 2 a full rebind; the -1 start value is overwritten
     * by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        // The banner view is located by its id and placed in slot 1 of the mapped array, while
        // slot 0 holds the root layout.
        sViewsWithIds.put(R.id.tv_banner, 1);
    }

    public BannerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (MyTextBannerView) bindings[1]
        );
        // Clears the tag the layout used to mark this view for mapping; only the root carries one,
        // since the banner view is found by id.
        this.bannerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag changes happen under the instance lock so a setter on another thread cannot lose a
        // bit between executeBindings' read and its reset.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.doClick == variableId) {
            this.setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {

        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener doClick = this.clickListener;

        // Mask 3 matches either bit, so a full invalidate also reattaches the listener, including
        // a null one, which clears any earlier listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.bannerLayout.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
