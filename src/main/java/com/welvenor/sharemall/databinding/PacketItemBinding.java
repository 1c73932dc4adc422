/*
 * Binds one goods row of a packet: a rounded image and a name from a PacketItemEntity.ItemsBean,
 * and a click listener on the row container. setItem sets dirty bit 0x1, setClickListener sets 0x2
 * and invalidateAll sets 0x4. executeBindings tests mask 0x5 for the image and name and mask 0x6
 * for the listener. So each setter refreshes only its own views, and a full invalidate refreshes
 * all of them.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public class PacketItemBinding extends PacketGoodsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final RoundImageView imageView;
    private final TextView nameView;

    public PacketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // All three views carry binding expressions, so no id table is needed and sViewsWithIds is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PacketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.llGood.setTag(null);
        // The image and name views are not fields of the superclass, so this class holds them
        // itself; slot 0 is the row container, which is passed to super as llGood.
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than BR.item or BR.doClick, so the caller can tell that the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((PacketItemEntity.ItemsBean) variable);
        }
        else if (com.welvenor.sharemall.BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(PacketItemEntity.ItemsBean item) {
        this.itemsBean = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        PacketItemEntity.ItemsBean item = itemsBean;
        String itemImgUrl = null;
        String itemSpuName = null;
        // The fields are copied after the flags are cleared. A setter that runs after this point
        // sets its bit again, and the next pass picks it up.
        View.OnClickListener clickListener = onClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the URL and the name null, and they are passed to loadImage
                // and setText as they are.
                if (item != null) {
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                    // read item.spu_name
                    itemSpuName = item.getSpu_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setClickListener the flags are 0x2. Then 0x2 & 0x6 is nonzero
            // but 0x2 & 0x5 is zero, so the listener is set and the image is not reloaded.
            this.llGood.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.imageView, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemSpuName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
