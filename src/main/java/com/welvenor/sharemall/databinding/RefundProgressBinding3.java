/*
 * Shows a refund record's update and creation times, each reformatted by
 * DateUtils.strToMMDDHHMMDate, in two text views of a refund-progress layout. The other icons,
 * labels and lines are only located and handed to the superclass. setRefund, reached through the
 * variable id item, stores the record and sets bit 0x1. invalidateAll sets 0x2. executeBindings
 * rebuilds and writes both strings when either bit is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class RefundProgressBinding3 extends RefundProgressBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven ids fill slots 3 to 9; slots 0 to 2 come from binding tags. That makes the
        // 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.cl_refund_process, 3);
        sViewsWithIds.put(R.id.iv_success1, 4);
        sViewsWithIds.put(R.id.tv_success1, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.iv_refuse, 7);
        sViewsWithIds.put(R.id.tv_refuse, 8);
        sViewsWithIds.put(R.id.view_line_process, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout container;

    public RefundProgressBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RefundProgressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which is not slot order, so
        // each index here must match the parameter it fills.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (View) bindings[9]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Only the root and these two bound text views have their tags cleared; views found by id
        // are left alone.
        this.refuseTimeView.setTag(null);
        this.time1View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh bit on its own; the 0x3 mask in executeBindings picks it up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is item, although the field and setter are named for a refund.
        if (BR.item == variableId) {
            setRefund((RefundItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefund(RefundItem item) {
        // Stored in the superclass field refund, which executeBindings reads back as the local
        // item.
        this.refund = item;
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
            mDirtyFlags = 0;
        }
        RefundItem item = refund;
        java.lang.String refuseTimeViewUtilsDItemUpdate_time = null;
        java.lang.String time1ViewUtilsDItemCreate_time = null;
        java.lang.String itemUpdate_time = null;
        java.lang.String itemCreate_time = null;

        // A null item still calls DateUtils with null times, so whatever it returns for null is
        // what gets shown.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.update_time
                    itemUpdate_time = item.getUpdate_time();
                    // read item.create_time
                    itemCreate_time = item.getCreate_time();
                }
                // read DateUtils.strToMMDDHHMMDate(item.update_time)
                refuseTimeViewUtilsDItemUpdate_time = DateUtils.strToMMDDHHMMDate(itemUpdate_time);
                // read DateUtils.strToMMDDHHMMDate(item.create_time)
                time1ViewUtilsDItemCreate_time = DateUtils.strToMMDDHHMMDate(itemCreate_time);
        }
        // Uses the same mask as the computation above, so the two strings are always written in
        // the same pass that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The update time goes to refuseTimeView and the creation time goes to time1View.
            TextViewBindingAdapter.setText(this.refuseTimeView, refuseTimeViewUtilsDItemUpdate_time);
            TextViewBindingAdapter.setText(this.time1View, time1ViewUtilsDItemCreate_time);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
