/*
 * Sets one button label on a refund row from the refund status of a RefundItem. Status 3 selects
 * the update-logistics string, and any other value, including a missing item, selects the
 * update-apply string. setItem and invalidateAll set dirty bits and request a rebind, and
 * executeBindings resolves the string and writes it. The remaining views belong to
 * RefundDetailBinding4 and are only placed into it here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class RefundItemBinding3 extends RefundDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Info text, divider, list text and cancel button have no expressions, so they are located by
     * id into slots 2 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_details_wait_deal_info, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_info_list, 4);
        sViewsWithIds.put(R.id.tv_refund_details_wait_deal_cancel_apply, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new refund item and 0x2 a full invalidation. All bits stay set from -1 until
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public RefundItemBinding3(DataBindingComponent bindingComponent,
            View root) {
        // Six slots are needed for root, tagged label and four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private RefundItemBinding3(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 is the tagged label passed as the fourth view, and the constructor clears its tag
        // below as updateApplyText.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only this label has an expression, so it is the only superclass view whose tag is
        // cleared.
        this.updateApplyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Seeds bit 0x2 so the label is set on the first pass even with no item.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.order.RefundItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.order.RefundItem Item) {
        // The field is written before the dirty bit, so the rebind reads this item.
        this.refundItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps a concurrent setItem's bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String updateApplyTextResources = null;
        int itemRefundStatus = 0;
        com.welvenor.baselibrary.data.entity.order.RefundItem item = refundItem;
        boolean itemRefundStatusIs3 = false;

        // Mask 0x3 covers both bits in use: a new item or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves refund_status at 0, which selects the update-apply string.
                if (item != null) {
                    // read item.refund_status
                    itemRefundStatus = item.getRefund_status();
                }


                // read item.refund_status == 3
                itemRefundStatusIs3 = itemRefundStatus == 3;

                // Records which side of refund_status == 3 was taken in the local flag copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRefundStatusIs3) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read item.refund_status == 3 ? @string/sharemall_refund_details_update_logistics : @string/sharemall_refund_details_update_apply
                updateApplyTextResources = itemRefundStatusIs3 ? updateApplyText.getResources().getString(R.string.sharemall_refund_details_update_logistics)
                        :
                        updateApplyText.getResources().getString(R.string.sharemall_refund_details_update_apply);
        }
        // Example: status 3 shows the update-logistics string, while status 1 or a null item shows
        // the update-apply string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.updateApplyText, updateApplyTextResources);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
