/*
 * Binds one VIP order row to a VipOrderItem, a hiddenLabel flag and a click listener held by
 * VipOrderBinding. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * reads and clears the bits and refreshes only the views whose inputs changed. The item drives the
 * create time, status, sub-order total text and formatted share earnings. The flag shows or hides
 * the label, and the listener is placed on the whole order layout. The nested goods RecyclerView
 * gets no data here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ItemVipOrderBinding extends VipOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rv_goods is found by id, into slot 6 of the seven-slot array; slots 0 to 5 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_goods, 6);
    }
    // views
    @NonNull
    private final TextView labelView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView subNumView;
    @NonNull
    private final TextView shareEarningsView;

    // bits: 0x1 item, 0x2 hiddenLabel, 0x4 doClick, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemVipOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVipOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, the root LinearLayout and the RecyclerView up to
        // VipOrderBinding.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
        );
        this.orderLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.createTimeView = (TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.subNumView = (TextView) bindings[4];
        this.subNumView.setTag(null);
        this.shareEarningsView = (TextView) bindings[5];
        this.shareEarningsView.setTag(null);
        setRootTag(root);
        // Construction leaves only 0x8 set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone marks everything dirty, because each mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A BR.hiddenLabel value is stored through setChecked.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VipOrderItem) variable);
        }
        else if (BR.hiddenLabel == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable VipOrderItem item) {
        // Stored in orderItem; bit 0x1 recomputes the four texts.
        this.orderItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean hiddenLabel) {
        this.hiddenLabel = hiddenLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hiddenLabel);
        super.requestRebind();
    }
    public void setDoClick(@Nullable View.OnClickListener doClick) {
        this.onClickListener = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter racing with this pass
            // schedules another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.vip.VipOrderItem orderItem = this.orderItem;
        Boolean hiddenLabel = this.hiddenLabel;
        java.lang.String orderItemStatusName = null;
        java.lang.String orderItemSubShareEarningsOrderItemSubShareEarnings = null;
        java.lang.String totalIncomeText = null;
        java.lang.String orderItemSubShareEarnings = null;
        int labelViewVisibility = 0;
        java.lang.String orderItemCreateTime = null;
        android.view.View.OnClickListener internalDoClick = this.onClickListener;
        int subNum = 0;

        // 0x9 means item or invalidate-all. With a null item all texts are null and subNum stays
        // 0, so the total text is still formatted, using 0.
        if ((dirtyFlags & 0x9L) != 0) {
                if (orderItem != null) {
                    orderItemStatusName = orderItem.getStatus_name();
                    orderItemSubShareEarnings = orderItem.getSub_share_earnings();
                    orderItemCreateTime = orderItem.getCreate_time();
                    subNum = orderItem.getSub_num();
                }

                if (orderItem != null) {
                    // formatMoney runs only on a non-null item; without one, the earnings view
                    // gets null text.
                    orderItemSubShareEarningsOrderItemSubShareEarnings = orderItem.formatMoney(orderItemSubShareEarnings);
                }
                // The count goes to the format resource as an Integer, so an item with sub_num 3
                // formats the resource with 3.
                totalIncomeText = subNumView.getResources().getString(R.string.sharemall_vip_order_total_income, Integer.valueOf(subNum));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null flag unboxes to false, so the label stays visible unless hiddenLabel is
                // true.
                boolean hiddenLabelBoolean = ViewDataBinding.safeUnbox(hiddenLabel);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hiddenLabelBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                labelViewVisibility = hiddenLabelBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row is the click target, and a null listener clears any earlier one.
            this.orderLayout.setOnClickListener(internalDoClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setVisibility(labelViewVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // These texts are set only when item bits are dirty, so toggling hiddenLabel leaves
            // them untouched.
            TextViewBindingAdapter.setText(this.createTimeView, orderItemCreateTime);
            TextViewBindingAdapter.setText(this.statusView, orderItemStatusName);
            TextViewBindingAdapter.setText(this.subNumView, totalIncomeText);
            TextViewBindingAdapter.setText(this.shareEarningsView, orderItemSubShareEarningsOrderItemSubShareEarnings);
        }
    }

    /**
     * Always false; no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
