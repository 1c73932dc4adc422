/*
 * Fills the refund progress layout from one RefundItem, reformatting each time with DateUtils. The
 * creation time goes to the first time field, and the update time goes to both the second time
 * field and the refusal time field. setRefundItem, or setVariable with BR.item, stores the item,
 * marks bit 0x1 and schedules a rebind. executeBindings reads and clears the flags under the lock,
 * then writes all three texts when bit 0x1 or the full-refresh bit 0x2 is set. The other views
 * only come from the id table and go to the base type.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds the progress of a finished refund: the request time on the first step and the time it
 * was settled on the last.
 */
public class RefundProcessBinding extends RefundProgressBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 of the mapped array follow this table and reach the base constructor in
        // the same order. Slot 0 is the root LinearLayout, so mapBindings is given a length of 14.
        sViewsWithIds.put(R.id.cl_refund_process, 1);
        sViewsWithIds.put(R.id.iv_refuse, 2);
        sViewsWithIds.put(R.id.iv_success1, 3);
        sViewsWithIds.put(R.id.iv_success2, 4);
        sViewsWithIds.put(R.id.tv_refuse, 5);
        sViewsWithIds.put(R.id.tv_refuse_time, 6);
        sViewsWithIds.put(R.id.tv_success1, 7);
        sViewsWithIds.put(R.id.tv_success2, 8);
        sViewsWithIds.put(R.id.tv_time1, 9);
        sViewsWithIds.put(R.id.tv_time2, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
        sViewsWithIds.put(R.id.view_line_process, 13);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to the full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public RefundProcessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RefundProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (View) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full refresh and bit 0x1 marks a new item. executeBindings tests both
            // together with mask 0x3.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // RefundItem throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setRefundItem((RefundItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundItem(RefundItem value) {
        this.mRefundItem = value;
        synchronized (this) {
            // The flag is changed under the same lock that executeBindings uses to read and clear
            // the flags in one step, so a change made between those two steps is not lost.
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
        RefundItem item = this.mRefundItem;
        String itemCreateTime = null;
        String itemUpdateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so DateUtils receives null for all three
            // fields.
            if (item != null) {
                itemCreateTime = item.getCreate_time();
                itemUpdateTime = item.getUpdate_time();
            }
            TextViewBindingAdapter.setText(this.time1Text, DateUtils.strToMMDDHHMMDate(itemCreateTime));
            TextViewBindingAdapter.setText(this.time2Text, DateUtils.strToMMDDHHMMDate(itemUpdateTime));
            // The refusal time shows the same update time as the second step.
            TextViewBindingAdapter.setText(this.refuseTimeText, DateUtils.strToMMDDHHMMDate(itemUpdateTime));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
