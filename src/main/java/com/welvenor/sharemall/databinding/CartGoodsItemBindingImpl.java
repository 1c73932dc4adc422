/*
 * Binds one cart goods row. setItem and setDoClick store a GoodsListEntity and a click listener,
 * raise bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object lock and refreshes only the affected views. Item-dependent work runs when
 * bit 0x1 or the full-refresh bit 0x10 is set; this covers the image, title, spec, stock text,
 * price, earnings text and the add/remove and share visibilities. The listener is attached to the
 * add and remove views when bit 0x8 or 0x10 is set. invalidateAll sets only 0x10, which both masks
 * include.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class CartGoodsItemBindingImpl extends CartGoodsItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the price container slot 10 of the bindings array so mapBindings records it even
        // though no expression targets it. The 11 passed to mapBindings below is the array size,
        // so the slots run from 0 to 10.
        sViewsWithIds.put(R.id.ll_price, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @androidx.annotation.NonNull
    private final com.welvenor.sharemall.widget.MoneyUnitTextView tvPrice;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvShareLabel;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvEarn;

    public CartGoodsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in an array indexed by
        // the layout's slots, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order. Slots 0, 4, 5 and 6
        // are kept here instead as private views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.welvenor.sharemall.widget.EquiRoundImageView) bindings[1]
            , (com.welvenor.sharemall.widget.GoodsTitleSkinTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to locate the view.
        this.clRoot.setTag(null);
        this.tvPrice = (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvShareLabel = (android.widget.TextView) bindings[5];
        this.tvShareLabel.setTag(null);
        this.tvEarn = (android.widget.TextView) bindings[6];
        this.tvEarn.setTag(null);
        this.ivGoods.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvSpec.setTag(null);
        this.tvAdd.setTag(null);
        this.tvName.setTag(null);
        this.tvRemove.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Forces the first binding pass to fill every view, not just those whose variables get set
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough. It falls inside both the
                // 0x11 and the 0x18 masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x8 and 0x10 ever reach this field; the higher bits are set on
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsListEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isVIP == variableId) {
            setIsVIP((Boolean) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable GoodsListEntity Item) {
        // Stores the item, then sets bit 0x1. requestRebind schedules executeBindings instead of
        // running it now, so several setters called in a row lead to one pass.
        this.goodsListItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
    }
    public void setIsVIP(@androidx.annotation.Nullable Boolean IsVIP) {
    }
    public void setDoClick(@androidx.annotation.Nullable View.OnClickListener DoClick) {
        // Bit 0x8 by itself only re-attaches the listeners; the item-derived views are not
        // recomputed.
        this.onClickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear inside the lock. A setter that runs during this pass then sets its
        // bit on the cleared field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShare = null;
        boolean hasShare = false;
        int tvRemoveVisibility = 0;
        java.lang.String tvNameAndroidStringSharemallFormatStockTipsItemStock = null;
        java.lang.String itemStock = null;
        java.lang.String formatPrice = null;
        int tvShareLabelVisibility = 0;
        java.lang.String itemImgUrl = null;
        java.lang.String itemPrice = null;
        java.lang.String formatShare = null;
        boolean isAddHandCart = false;
        // The variables are read once into locals so the whole pass uses one consistent item and
        // listener.
        com.welvenor.baselibrary.data.entity.good.GoodsListEntity item = goodsListItem;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener doClick = onClickListener;
        int tvAddVisibility = 0;
        int itemIsAddHandCart = 0;
        java.lang.String itemRemark = null;
        double share = 0;
        java.lang.String tvEarnAndroidStringSharemallFormatMoneyEarnFormatShare = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // With a null item, every getter is skipped. is_add_hand_cart stays 0, so the add
                // button shows and the remove button hides, and formatPrice and formatShare stay
                // null.
                if (item != null) {
                    // read item.share
                    itemShare = item.getShare();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.is_add_hand_cart
                    itemIsAddHandCart = item.getIs_add_hand_cart();
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                    // read item.stock
                    itemStock = item.getStock();
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // read CheckUtil.toDouble(item.share)
                share = com.welvenor.baselibrary.utils.CheckUtil.toDouble(itemShare);
                // read (item.is_add_hand_cart) == (1)
                isAddHandCart = (itemIsAddHandCart) == (1);
                // read tvName.getResources().getString(R.string.sharemall_format_stock_tips, item.stock)
                tvNameAndroidStringSharemallFormatStockTipsItemStock = tvName.getResources().getString(R.string.sharemall_format_stock_tips, itemStock);
            if ((dirtyFlags & 0x11L) != 0) {
                // Only an is_add_hand_cart of exactly 1 counts as in the cart. For example, 1
                // hides the add button and shows the remove button, while 0 or 2 does the reverse.
                if(isAddHandCart) {
                        // These branch bits go only into the local copy, so they never persist in
                        // mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Both price and share text go through the item's own formatMoney. When the item
                // is null they are skipped, leaving the price and earnings arguments null.
                if(item != null) {
                    // read item.formatMoney(item.share)
                    formatShare = item.formatMoney(itemShare);
                    // read item.formatMoney(item.price)
                    formatPrice = item.formatMoney(itemPrice);
                }
                // read CheckUtil.toDouble(item.share) > (0)
                hasShare = (share) > (0);
            // read (isAddHandCart) ? (View.GONE) : (View.VISIBLE)
            tvAddVisibility = ((isAddHandCart) ? (View.GONE) : (View.VISIBLE));
            // read (isAddHandCart) ? (View.VISIBLE) : (View.GONE)
            tvRemoveVisibility = ((isAddHandCart) ? (View.VISIBLE) : (View.GONE));
            // The earnings string is built even when the share amount is not positive; the shared
            // visibility value then hides it.
            tvEarnAndroidStringSharemallFormatMoneyEarnFormatShare = tvEarn.getResources().getString(R.string.sharemall_format_money_earn, formatShare);
            if ((dirtyFlags & 0x11L) != 0) {
                if(hasShare) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (hasShare) ? (View.VISIBLE) : (View.GONE)
                tvShareLabelVisibility = ((hasShare) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, formatPrice);
            this.tvShareLabel.setVisibility(tvShareLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarn, tvEarnAndroidStringSharemallFormatMoneyEarnFormatShare);
            // The earnings line reuses the share label's visibility, so the two always appear or
            // vanish together.
            this.tvEarn.setVisibility(tvShareLabelVisibility);
            // Passes the raw image URL, which is null when the item is null.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivGoods, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, itemRemark);
            this.tvAdd.setVisibility(tvAddVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringSharemallFormatStockTipsItemStock);
            this.tvRemove.setVisibility(tvRemoveVisibility);
        }
        // Mask 0x18 covers setDoClick's bit and the full-refresh bit, so a new item alone does not
        // re-attach listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            // The add and remove views share one listener, so that listener must tell them apart
            // by the view it receives.
            this.tvAdd.setOnClickListener(doClick);
            this.tvRemove.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is registered as an observable field (the local field count is 0), so
        // there is never a field change to handle.
        return false;
    }
}
