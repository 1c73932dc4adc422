package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;

public class StoreItemBinding2 extends StoreItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means every view is reached through its tag: root at 0, image at 1, name at 2.
     */
    private static final SparseIntArray viewIdMap = null;
    // views
    private final TextView nameView;
    private long dirtyFlags = -1;

    public StoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private StoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // nameView is held here because the parent constructor takes only the image and the root.
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.rivImage.setTag(null);
        this.rlStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value, so hasPendingBindings reports true until the first
                // executeBindings clears it.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than item and doClick returns false.
        if (BR.item == variableId) {
            setItem((StoreEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StoreEntity Item) {
        // Since onFieldChange always returns false, later changes to the entity's fields are not
        // observed; only another setItem or invalidateAll redraws the row.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        java.lang.String _item_LogoUrl = null;
        com.welvenor.baselibrary.data.entity.StoreEntity item = mItem;
        java.lang.String _item_Name = null;
        android.view.View.OnClickListener doClick = mDoClick;

        // For example, flags 0x4 after construction give 0x4 & 0x5 = 4, so name and logo URL are
        // read. With a null item, both stay null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.logo_url
                    _item_LogoUrl = item.getLogo_url();
                    // read item.name
                    _item_Name = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, _item_Name);
                // Loading goes through ImageBindingAdapter.loadImage, so how the image is
                // shaped and cached is decided there.
                com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.rivImage, _item_LogoUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the root layout rlStore, and a null listener removes it.
            this.rlStore.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
