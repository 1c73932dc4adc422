/*
 * Binds one bargain list row to a BargainItem, filling its image, title, remark, remaining stock
 * and formatted end price. setItem stores the item, marks dirty bit 0x1 and schedules a rebind.
 * executeBindings later snapshots and clears the flags under the lock, reads every field from the
 * stored item and writes all five views in one pass. Bit 0x2 stands for a full invalidation, which
 * the constructor sets through invalidateAll, so the first pass runs even before any item is set.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

/**
 * 通用的砍价列表项
 */
public class BargainItemBinding extends BargainGoodItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The detail container and the price row are found by id and go to slots 6 and 7; slots 0 to 5
     * hold the remaining bound views, making 8 slots in total.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_good_detail, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
    }
    private final com.welvenor.baselibrary.widget.RoundImageView mImage;
    private final com.welvenor.sharemall.widget.MoneyUnitTextView mPrice;

    public BargainItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BargainItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (GoodsTitleNormalTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags of the views taken by slot so they are left untagged once bound; the two
        // id-mapped rows are not touched.
        this.goodLayout.setTag(null);
        this.mImage = (com.welvenor.baselibrary.widget.RoundImageView) bindings[1];
        this.mImage.setTag(null);
        this.mPrice = (MoneyUnitTextView) bindings[5];
        this.mPrice.setTag(null);
        this.specText.setTag(null);
        this.nameText.setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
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
        // Only BR.item is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.item == variableId) {
            setItem((BargainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BargainItem Item) {
        this.bargainItem = Item;
        // The bit is set under the lock before requestRebind, so the scheduled pass is sure to see
        // it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stockTextAndroidStringSharemallFormatOnlyLeftItemStock = null;
        java.lang.String itemRemark = null;
        java.lang.String itemEndPrice = null;
        java.lang.String itemStock = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemEndPriceItemFormatMoneyItemEndPrice = null;
        java.lang.String itemTitle = null;
        BargainItem item = bargainItem;
        // Mask 0x3 covers both the item bit and the invalidate-all bit, so either a new item or
        // the first pass recomputes every value; for example setItem leaves flags at 0x1, and 0x1
        // & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemImgUrl = item.getImg_url();
                itemTitle = item.getTitle();
                itemRemark = item.getRemark();
                itemStock = item.getStock();
                itemEndPrice = item.getEnd_price();
            }

            // read @string/sharemall_format_only_left
            stockTextAndroidStringSharemallFormatOnlyLeftItemStock = this.stockText.getResources().getString(R.string.sharemall_format_only_left, itemStock);

            // Without an item the price string stays null, so the price view is given null text
            // instead of a formatted amount.
            if (item != null) {
                itemEndPriceItemFormatMoneyItemEndPrice = item.formatMoney(itemEndPrice);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same condition as the block above, so with a null item each view
            // receives null: a null URL for the image and null text for the four text views.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.mImage, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrice, itemEndPriceItemFormatMoneyItemEndPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockTextAndroidStringSharemallFormatOnlyLeftItemStock);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
