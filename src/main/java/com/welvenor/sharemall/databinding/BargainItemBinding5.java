/*
 * Binds one BargainItem to a row layout of nine views. The constructor resolves the inflated
 * hierarchy into a nine-slot array, passes the slots the parent class keeps to its constructor,
 * and holds the image and stock views itself. setItem and invalidateAll only record dirty bits
 * under the instance lock and schedule a rebind. executeBindings later takes and clears those bits
 * and, if any bit is set, pushes the image, stock text, formatted price, remark and title into the
 * views.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class BargainItemBinding5 extends BargainItemBinding4 {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts includes = null;

    /**
     * views
     */
    private final static SparseIntArray viewIds;
    @NonNull
    private final RoundImageView ivImage;
    @NonNull
    private final TextView tvStock;
    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means everything must be rebound. Starting at
     * -1 keeps every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        // Views that have an id but no expression get the fixed slots 6 to 8 here. Slots 0 to 5
        // hold the root and the bound views, which are found through their tags instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_image, 6);
        viewIds.put(R.id.ll_bottom, 7);
        viewIds.put(R.id.tv_label, 8);
    }

    public BargainItemBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private BargainItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[8]
                , (MoneyUnitTextView) bindings[5]
                , (TextView) bindings[3]
                , (GoodsTitleSkinTextView) bindings[2]
        );
        // Each bound view's tag is cleared once the view sits in its slot, and setRootTag then
        // attaches this binding to the root.
        this.ivImage = (RoundImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvStock = (TextView) bindings[4];
        this.tvStock.setTag(null);
        this.rlContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless
            // because executeBindings tests both bits together with mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable belongs to this layout, and any other id returns false. A value
        // that is not a BargainItem fails the cast with ClassCastException.
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((BargainItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable BargainItem item) {
        this.bargainItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.good.BargainItem item = this.bargainItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRemark = null;
        java.lang.String tvStockResourcesGetStringSharemallFormatOnlyLeftItemStock = null;
        java.lang.String itemStock = null;
        java.lang.String itemGetMoneyItemEndPrice = null;
        java.lang.String itemEndPrice = null;

        // Example: after construction and one setItem the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.img_url
                itemImgUrl = item.getImg_url();
                // read item.title
                itemTitle = item.getTitle();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.stock
                itemStock = item.getStock();
                // read item.end_price
                itemEndPrice = item.getEnd_price();
            }

            // read @{tvStock.getResources().getString(R.string.sharemall_format_only_left, item.stock)}
            tvStockResourcesGetStringSharemallFormatOnlyLeftItemStock = tvStock.getResources().getString(R.string.sharemall_format_only_left, itemStock);
            // The stock string is formatted even for a null item, so the format receives a null
            // argument. The price is formatted only when an item exists, and otherwise it stays
            // null.
            if (item != null) {
                // read item.formatMoney(item.end_price)
                itemGetMoneyItemEndPrice = item.formatMoney(itemEndPrice);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivImage, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, tvStockResourcesGetStringSharemallFormatOnlyLeftItemStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemGetMoneyItemEndPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }
}
