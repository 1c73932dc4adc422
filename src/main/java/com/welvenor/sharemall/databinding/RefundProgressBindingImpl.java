/*
 * Fills a refund progress layout from one RefundItem: the refund amount plus create and update
 * times spread across three step views. setRefundItem, called directly or through setVariable with
 * BR.item, stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under the object lock, pulls the price and the
 * two times from the item, formats them with NumberUtils and DateUtils, and writes them into four
 * text views. This class holds the container and the price view itself; the other views are fields
 * of RefundProgressBinding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class RefundProgressBindingImpl extends RefundProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id are registered at slots 5 to 16, after the tagged slots 0 to
        // 4, which makes the seventeen slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_total_num, 5);
        sViewsWithIds.put(R.id.cl_refund_process, 6);
        sViewsWithIds.put(R.id.iv_success1, 7);
        sViewsWithIds.put(R.id.tv_success1, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.iv_success2, 10);
        sViewsWithIds.put(R.id.tv_success2, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.iv_refuse, 13);
        sViewsWithIds.put(R.id.tv_refuse, 14);
        sViewsWithIds.put(R.id.view_line_process, 15);
        sViewsWithIds.put(R.id.tv_refund_failed, 16);
    }
    
    private final ConstraintLayout container;
    
    private final TextView priceText;
    
    private long mDirtyFlags = -1L;

    public RefundProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RefundProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives fifteen views, which is every slot except 0 and 1; this class
        // keeps those two itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        // Only the five tagged bound views have tags to clear; the views that have only an id are
        // left as they are.
        this.priceText.setTag(null);
        this.refuseTime.setTag(null);
        this.firstStepTime.setTag(null);
        this.secondStepTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which on its own makes both blocks of
                // executeBindings run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.item is routed to setRefundItem; the value must be a RefundItem or null, otherwise
        // the cast throws.
        if (BR.item == variableId) {
            setRefundItem((com.welvenor.baselibrary.data.entity.order.RefundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundItem(com.welvenor.baselibrary.data.entity.order.RefundItem RefundItem) {
        this.refundItem = RefundItem;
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setRefundItem that arrives during this pass marks
            // new work instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String formattedCreateTime = null;
        // Read once into a local so the whole pass works from a single item even if the field is
        // replaced in the meantime.
        com.welvenor.baselibrary.data.entity.order.RefundItem refundItem = this.refundItem;
        java.lang.String refundItemRefund_price = null;
        java.lang.String formattedRefundPrice = null;
        java.lang.String formattedUpdateTime = null;
        java.lang.String refundItemUpdate_time = null;
        java.lang.String refundItemCreate_time = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three raw strings stay null and are still passed to the
                // formatters below, so the views show whatever those formatters return for null.
                if (refundItem != null) {
                    // read refundItem.refund_price
                    refundItemRefund_price = refundItem.getRefund_price();
                    // read refundItem.update_time
                    refundItemUpdate_time = refundItem.getUpdate_time();
                    // read refundItem.create_time
                    refundItemCreate_time = refundItem.getCreate_time();
                }

                formattedRefundPrice = NumberUtils.formatMoney(refundItemRefund_price);
                // The update time is formatted once and then shown in both the refuse-time view
                // and the second-step view, while the first-step view gets the create time.
                formattedUpdateTime = DateUtils.strToMMDDHHMMDate(refundItemUpdate_time);
                formattedCreateTime = DateUtils.strToMMDDHHMMDate(refundItemCreate_time);
        }
        // Same mask as the block above: that block computes the values and this one writes them.
        // Example: a new item leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the price and
        // all three times refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, formattedRefundPrice);
            TextViewBindingAdapter.setText(this.refuseTime, formattedUpdateTime);
            TextViewBindingAdapter.setText(this.firstStepTime, formattedCreateTime);
            TextViewBindingAdapter.setText(this.secondStepTime, formattedUpdateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
