/*
 * Binds a flash-sale goods entry and a VIP flag onto a product card showing an image, title,
 * price, sales count, and an earnings line with a VIP label. setItem and setIsVIP store their
 * value in superclass fields, set bit 0x1 or 0x2 and request a rebind. executeBindings clears the
 * pending bits under the lock and recomputes only what depends on them. Texts update on an item
 * change or full refresh (mask 0x5), while the visibility of the label and the earnings line,
 * which depends on both inputs, updates on any pending bit (mask 0x7).
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class SeckillGoodsItemBinding2 extends SeckillGoodsItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // These two containers have no binding expression, so they are found by id and fill slots
        // 7 and 8 of the 9-slot array.
        viewIds.put(R.id.fl_image, 7);
        viewIds.put(R.id.ll_price, 8);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final RoundImageView goodsImage;
    @androidx.annotation.NonNull
    private final MoneyUnitTextView priceView;
    @androidx.annotation.NonNull
    private final TextView vipLabel;
    @androidx.annotation.NonNull
    private final TextView earnView;
    @androidx.annotation.NonNull
    private final TextView dealNumView;

    // pending binding bits: 0x1 item, 0x2 isVIP, 0x4 everything
    private long dirtyFlags = -1;

    public SeckillGoodsItemBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private SeckillGoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from tagged slot 2, and the image frame and price row come from the id
        // map above.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (GoodsTitleSkinTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (RoundImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.priceView = (MoneyUnitTextView) bindings[3];
        this.priceView.setTag(null);
        this.vipLabel = (TextView) bindings[4];
        this.vipLabel.setTag(null);
        this.earnView = (TextView) bindings[5];
        this.earnView.setTag(null);
        this.dealNumView = (TextView) bindings[6];
        this.dealNumView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone meets every mask in executeBindings (0x5 and 0x7), so no other bit
            // needs to be kept.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true if the final (non-library) module in the binding declaration has a pending
     * binding. This indicates that dirty state is yet to be processed and is a signal to
     * {@link OnRebindCallback} that rebinding should be delayed to allow another frame for the
     * processing of the pending binding (if possible).
     *
     * @return True if another frame is necessary to allow binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     *
     * @param variableId The BR id for the variable
     * @param variable The variable value
     * @return {@code true} if the variable is set and {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SeckillGoods) variable);
        }
        else if (BR.isVIP == variableId) {
            // A value that is not a Boolean makes this cast throw; null is allowed and is treated
            // as false when bound.
            setIsVIP((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable SeckillGoods Item) {
        this.seckillGoods = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsVIP(@androidx.annotation.Nullable Boolean IsVIP) {
        // Changing only the VIP flag makes the next pass read share_earnings again from the
        // current item, so the item does not need to be set again.
        this.isVIP = IsVIP;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that setters called during this pass count toward
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeckillGoods Item = this.seckillGoods;
        java.lang.Boolean isVIP = this.isVIP;
        java.lang.String itemTitle = null;
        java.lang.String itemShowPrice = null;
        boolean androidBaseDatabindingViewDataBindingSafeUnboxIsVIP = false;
        java.lang.String itemImgUrl = null;
        java.lang.String stringFormatSeckillSaleDealNumView = null;
        boolean gtDoubleZero = false;
        java.lang.String stringFormatMoneyEarnEarnView = null;
        java.lang.String itemDealNum = null;
        int vipLabelVISIBLEvipLabelGONE = 0;
        java.lang.String itemShareEarnings = null;

        if ((dirtyFlags & 0x5L) != 0) {
                    if (Item != null) {
                        // read Item.title
                        itemTitle = Item.getTitle();
                        // read Item.showPrice
                        itemShowPrice = Item.getShowPrice();
                        // read Item.img_url
                        itemImgUrl = Item.getImg_url();
                        // read Item.deal_num
                        itemDealNum = Item.getDeal_num();
                        // read Item.share_earnings
                        itemShareEarnings = Item.getShare_earnings();
                    }


                    // The sales text is formatted even when the item is null, with a null deal
                    // count.
                    stringFormatSeckillSaleDealNumView = dealNumView.getResources().getString(R.string.sharemall_format_seckill_sale, itemDealNum);
                    // formatMoney is called only on a non-null item; otherwise the inner value
                    // stays null and the outer money_earn format receives null.
                    if (Item != null) {
                        // read Item.formatMoney(Item.share_earnings)
                        stringFormatMoneyEarnEarnView = Item.formatMoney(itemShareEarnings);
                    }


                    stringFormatMoneyEarnEarnView = earnView.getResources().getString(R.string.sharemall_format_money_earn, stringFormatMoneyEarnEarnView);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                    // read safeUnbox(isVIP)
                    androidBaseDatabindingViewDataBindingSafeUnboxIsVIP = ViewDataBinding.safeUnbox(isVIP);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidBaseDatabindingViewDataBindingSafeUnboxIsVIP) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x10 is set only in the local copy just above, and only when the flag is true, so
        // share_earnings is compared with zero only for VIP users. The item is read again here
        // because a pass caused by the flag alone (0x2) skips the block that loaded it.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (Item != null) {
                        // read Item.share_earnings
                        itemShareEarnings = Item.getShare_earnings();
                    }

                // read (Item.share_earnings) > (0.0)
                gtDoubleZero = ((CheckUtil.toDouble(itemShareEarnings)) > (0.0));
        }
        // Example: isVIP true with share_earnings converting to 3.5 gives true, so both views
        // show; isVIP false or null gives false without any comparison, so both views are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(isVIP) ? (Item.share_earnings) > (0.0) : false
                gtDoubleZero = androidBaseDatabindingViewDataBindingSafeUnboxIsVIP ? gtDoubleZero : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(gtDoubleZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isVIP) ? (Item.share_earnings) > (0.0) : false ? VISIBLE : GONE
                vipLabelVISIBLEvipLabelGONE = gtDoubleZero ? View.VISIBLE : View.GONE;
        }
        // Texts are bound again only on item changes; a pass caused by the flag alone leaves them
        // as they were and only updates visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                ImageBindingAdapter.loadImage(this.goodsImage, itemImgUrl);
                TextViewBindingAdapter.setText(this.priceView, itemShowPrice);
                TextViewBindingAdapter.setText(this.earnView, stringFormatMoneyEarnEarnView);
                TextViewBindingAdapter.setText(this.dealNumView, stringFormatSeckillSaleDealNumView);
                TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // shown only for VIP users when the item has share earnings
                this.vipLabel.setVisibility(vipLabelVISIBLEvipLabelGONE);
                // The earnings text is always filled in, but it stays hidden together with the
                // label unless the VIP condition holds.
                this.earnView.setVisibility(vipLabelVISIBLEvipLabelGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll cause a rebind.
        return false;
    }
}
