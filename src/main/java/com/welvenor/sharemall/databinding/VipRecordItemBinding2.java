/*
 * Binds one VIP record row: title, update time, an amount formatted with a currency-unit string
 * resource, and an order number formatted with its own string resource. setItem stores the record
 * and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears both bits under
 * the lock before recomputing every text. The order-number view is hidden whenever the record has
 * no order number, so rows without one collapse that line.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VipRecord;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipRecordItemBinding2 extends VipRecordItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id lookups; all five views are found by their binding tags.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.TextView mAmountView;
    private final android.widget.TextView mOrderNoView;

    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        com.welvenor.baselibrary.data.entity.vip.VipRecord item = vipRecord;
        int orderNoVisibility = 0;
        java.lang.String orderNumStringFormatSharemallFormatOrderNumberItemOrderNo = null;
        java.lang.String itemOrderNo = null;
        java.lang.String itemTitle = null;
        java.lang.String itemUpdateTime = null;
        java.lang.String orderCNYStringFormatSharemallFormatCnyUnitItemAmount = null;

        // Mask 0x3 is the record bit or the full-rebind bit. Every text depends on the one record,
        // so the block recomputes them all together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null. The two format resources are still
                // read, with null arguments, and the order-number line is hidden because a null
                // string counts as empty.
                if (item != null) {
                    // read item.order_no
                    itemOrderNo = item.getOrder_no();
                    // read item.update_time
                    itemUpdateTime = item.getUpdate_time();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read getString(R.string.sharemall_format_order_number, item.order_no)
                orderNumStringFormatSharemallFormatOrderNumberItemOrderNo = mOrderNoView.getResources().getString(R.string.sharemall_format_order_number, itemOrderNo);
                // read TextUtils.isEmpty(item.order_no)
                boolean itemOrderNoEmpty = TextUtils.isEmpty(itemOrderNo);
                // read getString(R.string.sharemall_format_cny_unit, item.amount)
                orderCNYStringFormatSharemallFormatCnyUnitItemAmount = mAmountView.getResources().getString(R.string.sharemall_format_cny_unit, itemAmount);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOrderNoEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(item.order_no) ? View.GONE : View.VISIBLE
                orderNoVisibility = itemOrderNoEmpty ? View.GONE : View.VISIBLE;
        }
        // Texts are set even when the order-number view is hidden, so its content is already
        // current if a later record makes it visible.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mAmountView, orderCNYStringFormatSharemallFormatCnyUnitItemAmount);
            TextViewBindingAdapter.setText(this.mOrderNoView, orderNumStringFormatSharemallFormatOrderNumberItemOrderNo);
            // For example, an order_no of "" or null makes itemOrderNoEmpty true and the view
            // GONE; any non-empty value keeps it VISIBLE with the formatted number.
            this.mOrderNoView.setVisibility(orderNoVisibility);
            TextViewBindingAdapter.setText(this.timeText, itemUpdateTime);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
   @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, which still falls inside the 0x3 mask.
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
            // Only BR.item is accepted. The value must be a VipRecord or null, or the cast fails.
            if (BR.item == variableId) {
                setItem((com.welvenor.baselibrary.data.entity.vip.VipRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing the record alone is not enough; the 0x1 bit is what makes the next pass refresh the
     * texts.
     */
    public void setItem(VipRecord item) {
        this.vipRecord = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public VipRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: root at 0, two base-class text views at 1 and 2, the amount at 3
        // and the order number at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 are passed in the order of the base class's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAmountView = (android.widget.TextView) bindings[3];
        this.mAmountView.setTag(null);
        this.mOrderNoView = (android.widget.TextView) bindings[4];
        this.mOrderNoView.setTag(null);
        // All five views came from tags, so each tag is cleared once its view is stored.
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to the record object itself appear only after
        // setItem is called again.
        return false;
    }
}
