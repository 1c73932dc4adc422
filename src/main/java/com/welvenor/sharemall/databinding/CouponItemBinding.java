/*
 * Fills a coupon card from a GoodsCoupon and a list position: the rule line, validity date, type
 * label and formatted price, plus a top margin that depends on the position. setItem and
 * setPosition each store their value in a superclass field, set their own dirty bit and request a
 * rebind. executeBindings reads and clears the bits under the lock, then recomputes only the
 * groups whose bits are set. The item group feeds the four text views and the position group feeds
 * the card margin, so changing one value leaves the other group's views alone.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class CouponItemBinding extends CouponPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_collect has no binding expression, so it is located by id and lands in slot 5 of the
        // six-slot array passed to the superclass.
        sViewsWithIds.put(R.id.ll_collect, 5);
    }
    // views
    private final CardView cardView;
    private final TextView ruleText;
    private final TextView dateText;
    private final TextView typeText;
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 full rebind; 0x8 and 0x10 are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (MoneyUnitTextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.ruleText = (TextView) bindings[2];
        this.ruleText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        // tvPrice is a superclass field, but its binding tag is cleared here like the local views.
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x4 is enough because that bit is part of both masks tested in
                // executeBindings.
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
            if (BR.item == variableId) {
                setItem((GoodsCoupon) variable);
            }
            else if (BR.position == variableId) {
                // The Integer cast lets a null position through; executeBindings turns it into 0
                // with safeUnbox.
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(GoodsCoupon item) {
        this.coupon = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a setter called mid-pass from
            // being lost: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read from the fields at pass time, so the latest set value wins when
        // several setters ran before one pass.
        GoodsCoupon item = this.coupon;
        Integer position = this.position;
        String cardViewResourcesGetStringRIdSharemall_format_can_use_ruleItemGetMin_price = null;
        String itemGetItemTypeValue = null;
        String itemFormatMoneyItemGetSub_price = null;
        String itemCouponDate = null;
        float cardViewMarginTop = 0f;
        String itemGetMin_price = null;
        String itemGetSub_price = null;

        // Mask 0x5 is the item bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item all four getters are skipped and their locals stay null; the rule
            // string is still formatted, with a null argument, and the price text stays null
            // because formatMoney needs an item.
            if (item != null) {
                // read item.itemTypeValue
                itemGetItemTypeValue = item.getItemTypeValue();
                // read item.couponDate()
                itemCouponDate = item.couponDate();
                // read item.min_price
                itemGetMin_price = item.getMin_price();
                // read item.sub_price
                itemGetSub_price = item.getSub_price();
            }
            // read @string/sharemall_format_can_use_rule
            cardViewResourcesGetStringRIdSharemall_format_can_use_ruleItemGetMin_price = ruleText.getResources().getString(R.string.sharemall_format_can_use_rule, itemGetMin_price);
            // read item.formatMoney(item.sub_price)
            itemFormatMoneyItemGetSub_price = ((item != null) ? item.formatMoney(itemGetSub_price) : null);
        }
        // Mask 0x6 is the position bit plus the full-rebind bit. Example: position 1 picks d_15
        // for the top margin, while 0, 2 or null (unboxed to 0) picks dp_0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 1
            boolean androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1 = ViewDataBinding.safeUnbox(position) == 1;

            // Records which branch of the position test was taken, in the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(position) == 1) ? @dimen/d_15 : @dimen/dp_0
            cardViewMarginTop = cardView.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1 ? R.dimen.d_15 : R.dimen.dp_0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // getDimension returns the value in pixels, which MarginBindingAdapter applies as the
            // card's top margin.
            MarginBindingAdapter.setMarginTop(this.cardView, cardViewMarginTop);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four texts are rewritten together whenever the item or full-rebind bit is set,
            // so one item change refreshes every text view.
            TextViewBindingAdapter.setText(this.ruleText, cardViewResourcesGetStringRIdSharemall_format_can_use_ruleItemGetMin_price);
            TextViewBindingAdapter.setText(this.dateText, itemCouponDate);
            TextViewBindingAdapter.setText(this.typeText, itemGetItemTypeValue);
            TextViewBindingAdapter.setText(this.tvPrice, itemFormatMoneyItemGetSub_price);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): !(safeUnbox(position) == 1)
        flag 4 (0x10L): safeUnbox(position) == 1
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
