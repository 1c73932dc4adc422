/*
 * Binds a goods row from a GoodsListEntity over seven mapped views: the root, five views passed to
 * GoodsListItemBinding, and the image kept here. setItem and setPosition each store their value,
 * set a dirty bit (0x1 for the item, 0x2 for the position, with 0x4 from invalidateAll) and
 * schedule a rebind. executeBindings clears the flags under the lock and refills the image and the
 * three texts when the item bit or the full bit is set. No click handling is wired in this layout.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a gift goods row of the VIP upgrade list: image, title, price and original price.
 */
public class GoodsListItemBindingImpl extends GoodsListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tv_original_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        // Slots 1 to 5 follow the superclass constructor order. Slot 6, the image, is read from
        // the mapped array without an id entry.
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    private final LinearLayout rootLayout;
    private final RoundImageView ivGoodsImage;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x4, so
     * hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root, 1 to 5 for the superclass, and 6 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (com.welvenor.sharemall.widget.StrikeTextView) bindings[3]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[4]
            , (com.welvenor.sharemall.widget.GoodsTitleSkinTextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivGoodsImage = (RoundImageView) bindings[6];
        this.ivGoodsImage.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only item and position are declared here, so a doClick variable returns false.
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsListEntity value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(Integer value) {
        this.mPosition = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsListEntity item = this.mItem;
        String itemImgUrl = null;
        String itemTitle = null;
        String itemShowPrice = null;
        String itemOriginalPrice = null;

        // Mask 0x5 is the item bit plus the full bit. For example, calling setItem after the first
        // pass gives flags of 0x1, and 0x1 & 0x5 is nonzero, so all four views refresh. A null
        // item sends null to each of them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemImgUrl = item.getImg_url();
                itemTitle = item.getTitle();
                // The price view gets getShowPrice, and the original-price view gets
                // getOriginal_price.
                itemShowPrice = item.getShowPrice();
                itemOriginalPrice = item.getOriginal_price();
            }
            ImageBindingAdapter.loadImage(this.ivGoodsImage, itemImgUrl);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.price, itemShowPrice);
            TextViewBindingAdapter.setText(this.originalPrice, itemOriginalPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
