/*
 * Shows one coupon as three texts: a usage rule built from the minimum price, the coupon's date
 * text and the formatted discount amount in the price view. setCoupon or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, when either bit is set, reads the coupon and writes all three texts. A null coupon
 * clears the date and price texts.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class CouponItemBinding4 extends CouponPriceBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 marks a changed coupon and bit 0x2 a full invalidation. Starting at -1 makes
     * hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CouponItemBinding4(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects four views into a bindings array, with no included layouts and no extra ids:
        // index 0 the root, 1 the price view, 2 the rule text and 3 the date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MoneyUnitTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags set on the bound views before views are used for other purposes.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending coupon bit is replaced by 0x2. That is
                // still enough, because executeBindings tests 0x3 and 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted and is routed to setCoupon. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (BR.item == variableId) {
            setCoupon((GoodsCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@androidx.annotation.Nullable GoodsCoupon Coupon) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A setCoupon that runs after the copy
            // sets its bit again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringGetResourcesGetStringRClassSharemallIdFormatCanUseRuleCouponGetMin_price = null;
        java.lang.String couponCouponDate = null;
        java.lang.String couponGetSub_price = null;
        java.lang.String couponGetMin_price = null;
        java.lang.String couponFormatMoneyCouponGetSub_price = null;

        GoodsCoupon coupon = this.coupon;

        // 0x3 covers both flags, so a coupon change (0x1) or a full invalidation (0x2) both
        // recompute every text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read coupon
            couponCouponDate = ((coupon) != (null)) ? coupon.couponDate() : null;
            couponGetMin_price = ((coupon) != (null)) ? coupon.getMin_price() : null;
            couponGetSub_price = ((coupon) != (null)) ? coupon.getSub_price() : null;


            // The rule string is always formatted, even when coupon is null, in which case the
            // minimum price argument is null.
            stringGetResourcesGetStringRClassSharemallIdFormatCanUseRuleCouponGetMin_price = this.mboundView2.getResources().getString(R.string.sharemall_format_can_use_rule, couponGetMin_price);
            // formatMoney runs only on a non-null coupon, so with no coupon the price text is set
            // to null.
            if((coupon) != (null)) {
                couponFormatMoneyCouponGetSub_price = coupon.formatMoney(couponGetSub_price);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the view update when the new text equals the
            // text already shown.
            TextViewBindingAdapter.setText(this.mboundView2, stringGetResourcesGetStringRClassSharemallIdFormatCanUseRuleCouponGetMin_price);
            TextViewBindingAdapter.setText(this.mboundView3, couponCouponDate);
            TextViewBindingAdapter.setText(this.priceView, couponFormatMoneyCouponGetSub_price);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor registered no observable fields.
        return false;
    }
}
