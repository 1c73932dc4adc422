/*
 * Shows one VIPIncomeListEntity as its title, amount and creation time, each copied unchanged into
 * a text view. setItem, or setVariable with BR.item, stores the entity in the inherited income
 * field, marks bit 0x1 and requests a rebind. executeBindings swaps the flags for zero under the
 * lock, then writes the three texts when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.vip.VIPIncomeListEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

/**
 * Binds a commission record row: what it was for, the amount and the time.
 */
public class VipIncomeItemBindingImpl extends VipIncomeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VipIncomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the root in slot 0 and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipIncomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table numbers title 1, amount 2 and time 3, but the base constructor expects amount,
        // time, title, so the slots are passed as 2, 3, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Together with the item bit 0x1 it falls under mask 0x3.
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
        // Any other id returns false. A value that is not a VIPIncomeListEntity throws
        // ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((VIPIncomeListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(VIPIncomeListEntity value) {
        this.income = value;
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
        VIPIncomeListEntity item = this.income;
        String itemTitle = null;
        String itemAmount = null;
        String itemCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero.
            // With no item yet, all three strings stay null, so the row is blanked until setItem
            // is called.
            if (item != null) {
                itemTitle = item.getTitle();
                itemAmount = item.getAmount();
                itemCreateTime = item.getCreate_time();
            }
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.amountText, itemAmount);
            TextViewBindingAdapter.setText(this.timeText, itemCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
