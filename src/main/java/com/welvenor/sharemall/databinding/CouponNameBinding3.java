/*
 * Fills one text view of a LinearLayout root from a GoodsCoupon, formatting its minimum price and
 * deduction price through a string resource. setItem stores the coupon, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags and rewrites the text when either bit is set. All dirty-flag reads and writes hold the
 * instance lock, because a setter may run on a different thread from the rebind.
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
 * Binds a coupon label of the goods detail: "spend X, save Y" from the coupon.
 */
public class CouponNameBinding3 extends CouponNameBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped views array is the name view, and slot 0 is the root.
        sViewsWithIds.put(R.id.name_view, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CouponNameBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CouponNameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text is formatted even before any coupon is set.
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
        // Any other id returns false, so the caller can tell that this layout does not declare
        // that variable.
        if (BR.item == variableId) {
            setItem((GoodsCoupon) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsCoupon item = this.coupon;
        String itemMinPrice = null;
        String itemSubPrice = null;

        // Mask 0x3 covers both the coupon bit and the full-invalidation bit. For example, flags of
        // 0x2 right after construction still format the text, with both prices null when no coupon
        // has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemMinPrice = item.getMin_price();
                itemSubPrice = item.getSub_price();
            }
            TextViewBindingAdapter.setText(this.nameView, nameView.getResources().getString(R.string.sharemall_format_coupon_info, itemMinPrice, itemSubPrice));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
