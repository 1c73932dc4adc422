/*
 * Fills one goods row with a title, option names, price, quantity and image taken from a
 * PayErrorGoods item. The item is the only variable: setItem marks bit 0x1 and a full invalidation
 * marks 0x2. executeBindings reads the item once and, on either bit, rewrites every view. The
 * quantity is passed as the argument of a formatted string resource rather than shown raw.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class PayErrorGoodsItemBinding extends PayErrorGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all six slots are filled from binding tags.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout layout;
    /**
     * Bit 0x1 means the item changed and 0x2 a full invalidation; starting at -1 keeps a binding
     * pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public PayErrorGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayErrorGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, which leaves onFieldChange nothing to
        // do.
        super(bindingComponent, root, 0
                , (com.welvenor.baselibrary.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.goodsImage.setTag(null);
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.goodsNumText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first bind so every view is filled even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit passes the 0x3 tests, so one rebind path covers both a new item and a
            // full refresh.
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
        // Only the item id is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.PayErrorGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.good.PayErrorGoods item) {
        this.goods = item;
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
            // Reading and resetting the bits under the lock keeps any setter call made during the
            // bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsTitle = null;
        java.lang.String goodsValueNames = null;
        java.lang.String goodsPrice = null;
        // This local String holds the image URL and shadows the goodsImage view field, which is
        // reached as this.goodsImage below.
        java.lang.String goodsImage = null;
        java.lang.String goodsNum = null;
        java.lang.String goodsNumGoodsNumTextResourcesGetStringRSharemallStringFormatXNumGoodsNum = null;

        // localize variables for thread safety
        com.welvenor.baselibrary.data.entity.good.PayErrorGoods item = this.goods;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null, including the quantity, which is still
                // passed as the format argument.
                if (item != null) {
                    // read goods.num
                    goodsNum = item.getNum();
                    // read goods.title
                    goodsTitle = item.getTitle();
                    // read goods.image
                    goodsImage = item.getImage();
                    // read goods.valueNames
                    goodsValueNames = item.getValue_names();
                    // read goods.price
                    goodsPrice = item.getPrice();
                }


                // read @string/sharemall_format_x_num
                goodsNumGoodsNumTextResourcesGetStringRSharemallStringFormatXNumGoodsNum = goodsNumText.getResources().getString(R.string.sharemall_format_x_num, goodsNum);
            }
        }
        // The formatted quantity was resolved from goodsNumText's resources before any view is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            // value_names is shown in remarkText, and the other fields go to the views of matching
            // names.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.goodsImage, goodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumText, goodsNumGoodsNumTextResourcesGetStringRSharemallStringFormatXNumGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, goodsValueNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
}
