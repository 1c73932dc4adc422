/*
 * Fills a coupon row from a GoodsCoupon and wires its collect area to a click listener. Setting
 * item, doClick or position stores the value in a base class field, raises that value's own dirty
 * bit and schedules a pass. executeBindings then rewrites the four texts only when the item
 * changed or a full rebind is due. It resets the listener only when the listener changed or a full
 * rebind is due.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a coupon row of the goods coupon dialog: amount, use rule, validity and the collect word
 * (collected once is_receive is 1); a click on the collect area goes to the click listener.
 */
public class CouponItemBinding2 extends CouponCollectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_collect, 1);
        // Only slots 1 and 2 have ids. Slots 3 to 5 are views with binding expressions, which
        // mapBindings places by their binding tags, and slot 0 is the root, giving 6 slots.
        sViewsWithIds.put(R.id.price_view, 2);
    }

    private final LinearLayout rootLayout;
    private final TextView ruleText;
    private final TextView dateText;
    private final TextView collectText;
    /**
     * The bits are 0x1 for item, 0x2 for doClick, 0x4 for position and 0x8 for a full rebind. The
     * initial -1 sets all of them until invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (com.welvenor.sharemall.widget.MoneyUnitTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleText = (TextView) bindings[3];
        this.ruleText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.collectText = (TextView) bindings[5];
        this.collectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else if (BR.position == variableId) {
            // A null Integer is stored as is. The 0x4 flag it raises is in neither mask of
            // executeBindings, so a position change alone rewrites no view.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsCoupon value) {
        this.coupon = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    public void setPosition(Integer value) {
        this.position = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        GoodsCoupon item = this.coupon;
        View.OnClickListener clickListener = this.clickListener;
        String itemSubPrice = null;
        String itemMinPrice = null;
        String itemCouponDate = null;
        String ruleValue = null;
        // This is the word shown when there is no item or the coupon is not yet collected.
        int collectWord = R.string.sm_goods_collect_coupon;

        // Mask 0x9 means the item changed or a full rebind is due. Example: after setItem alone
        // the flags are 0x1, which passes this test but not the 0xa test below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemSubPrice = item.formatMoney(item.getSub_price());
                itemMinPrice = item.getMin_price();
                itemCouponDate = item.couponDate();
                // Only an is_receive of exactly 1 switches to the collected word; any other value
                // keeps the collect word.
                collectWord = item.getIs_receive() == 1 ? R.string.sm_goods_coupon_collected : collectWord;
            }
            // This runs even with a null item. The rule text is then formatted with a null minimum
            // price, and the price and date texts are set to null.
            ruleValue = ruleText.getResources().getString(R.string.sharemall_format_can_use_rule, itemMinPrice);
            TextViewBindingAdapter.setText(this.priceView, itemSubPrice);
            TextViewBindingAdapter.setText(this.ruleText, ruleValue);
            TextViewBindingAdapter.setText(this.dateText, itemCouponDate);
            TextViewBindingAdapter.setText(this.collectText, collectText.getResources().getString(collectWord));
        }
        // Mask 0xa means the listener changed or a full rebind is due. A null listener clears the
        // collect area's click handling.
        if ((dirtyFlags & 0xaL) != 0) {
            this.collectLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
