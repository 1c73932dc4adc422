/*
 * Binds one points-task record row. An IntegralTask supplies the points text, the remark and the
 * creation time, which are shown in three TextViews this class owns, since the parent constructor
 * receives no views. setItem sets bit 1 and schedules a rebind, and invalidateAll sets bit 4.
 * executeBindings copies the three strings into the views when either bit is set (mask 5).
 * setVariable accepts the position variable, but no view depends on it.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.user.IntegralTask;
import com.welvenor.sharemall.BR;

public class IntegralTaskBinding2 extends IntegralTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mRootLayout;
    private final TextView mRealIntegral;
    private final TextView mRemark;
    private final TextView mCreateTime;

    private long mDirtyFlags;

    public IntegralTaskBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 slots hold the root RelativeLayout at 0 and the three text views at 1 to 3; no
        // includes or id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IntegralTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields and no views to the parent; every view is kept in
        // this class.
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRealIntegral = (TextView) bindings[1];
        this.mRealIntegral.setTag(null);
        this.mRemark = (TextView) bindings[2];
        this.mRemark.setTag(null);
        this.mCreateTime = (TextView) bindings[3];
        this.mCreateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((IntegralTask) variable);
        }
        else if (BR.position == variableId) {
            // The cast value is unboxed to int for setPosition, so a null position throws
            // NullPointerException here.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(IntegralTask item) {
        this.integralTask = item;
        synchronized (this) {
            // Bit 1 marks the task; invalidateAll uses bit 4, and executeBindings tests both with
            // mask 5.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(int position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String integralTaskCreate_time = null;
        String integralTaskRealIntegral = null;
        String integralTaskRemark = null;
        IntegralTask integralTask = this.integralTask;

        // Mask 5 means item (1) or full refresh (4). With a null task, all three strings stay null
        // and the views are given null text.
        if ((dirtyFlags & 5) != 0) {
            if (integralTask != null) {
                // read integralTask.create_time
                integralTaskCreate_time = integralTask.getCreate_time();
                // read integralTask.realIntegral()
                integralTaskRealIntegral = integralTask.realIntegral();
                // read integralTask.remark
                integralTaskRemark = integralTask.getRemark();
            }
        }
        // The view writes repeat the same mask, so they run exactly when the values above were
        // read.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mRealIntegral, integralTaskRealIntegral);
            TextViewBindingAdapter.setText(this.mRemark, integralTaskRemark);
            TextViewBindingAdapter.setText(this.mCreateTime, integralTaskCreate_time);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
