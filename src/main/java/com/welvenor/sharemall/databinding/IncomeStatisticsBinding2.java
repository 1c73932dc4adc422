/*
 * Binds the income statistics screen. It has an included title bar, three price text views filled
 * from a MyVIPIncomeInfoEntity.TotalBean, and many views found by ID (app bar, period and status
 * tabs, order-number search, list) passed to the IncomeStatisticsBinding base. setTotal stores the
 * bean, raises dirty bit 0x2 and schedules a rebind; executeBindings then reads the bean's income,
 * frozen income and total income strings and writes them out. Invalidation, pending checks and
 * rebinding all cascade into the included title bar, so its state follows this binding's.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.vip.MyVIPIncomeInfoEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.BR;

public class IncomeStatisticsBinding2 extends IncomeStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 22 slots are: 0 for the root, 1 to 3 for the price views found by their binding
        // tags, 4 for the included title bar, and 5 to 21 for views found by ID.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // The include lives inside slot 0, is stored at slot 4, and is inflated from the base
        // library's sharemall_include_title_bar layout.
        INCLUDES.setIncludes(0
                , new String[]{"sharemall_include_title_bar"}
                , new int[]{4}
                , new int[]{R.layout.sharemall_include_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.app_bar, 5);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.toolbar_layout, 6);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_today, 7);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_week, 8);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_month, 9);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_total, 10);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_end_date, 11);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.ll_filter, 12);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_all, 13);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_refund, 14);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_finish, 15);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_not_finish, 16);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_rebate, 17);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.ll_search, 18);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.et_order_no, 19);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_search, 20);
        VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.rv_content, 21);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public IncomeStatisticsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    private IncomeStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[5]
                , (EditText) bindings[19]
                , (AbstractSharemallTitleBarBinding) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[18]
                , (MyXRecyclerView) bindings[21]
                , (CollapsingToolbarLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (CheckedTextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (CheckedTextView) bindings[7]
                , (CheckedTextView) bindings[10]
                , (CheckedTextView) bindings[8]
        );
        // The root layout in slot 0 is held only by this class, not passed to the base.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPriceIncome.setTag(null);
        this.tvPriceNot.setTag(null);
        this.tvPriceTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full refresh and bit 0x2 is the item bit set by setTotal, so the 0x6
            // mask in executeBindings catches either one.
            dirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so it redraws on the same pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and it is routed to setTotal. A value of any other type fails
        // the cast with ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setTotal((MyVIPIncomeInfoEntity.TotalBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotal(MyVIPIncomeInfoEntity.TotalBean item) {
        this.item = item;
        // The bit is ORed in under the lock so that a concurrent snapshot in executeBindings
        // cannot drop it.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property listeners for BR.item are notified before the view update is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a setTotal that arrives during
        // the view writes sets a bit for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemFreezeIncome = null;
        java.lang.String itemIncome = null;
        java.lang.String itemTotalIncome = null;
        MyVIPIncomeInfoEntity.TotalBean item = this.item;
        // For example, after only setTotal the flags are 0x2, and 0x2 & 0x6 = 0x2, so the bean is
        // read. A pass with neither bit set skips both the read and the three setText calls.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all three strings null, and null is what the price views receive.
            if (item != null) {
                // read item.getFreeze_income()
                itemFreezeIncome = item.getFreeze_income();
                // read item.getIncome()
                itemIncome = item.getIncome();
                // read item.getTotal_income()
                itemTotalIncome = item.getTotal_income();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceIncome, itemIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNot, itemFreezeIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTotal, itemTotalIncome);
        }
        // The title bar's pending bindings run in the same pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
