/*
 * Binds a balance panel that shows the available balance and a formatted frozen amount from a
 * VipBalance object, and attaches one listener to two action texts. setVariable maps the item id
 * to setBalance and the doClick id to setClickListener. Each setter stores the value, sets its
 * dirty bit and requests a pass. executeBindings applies mask 0x5 for balance texts and mask 0x6
 * for listeners, so changing one value does not redo the other's work.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipBalanceBindingImpl extends VipBalanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all five are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView freezeText;

    public VipBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root at slot 0 and the tagged views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 0, 3 and 4; slots 1 and 2 become the private text fields
        // below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view had its tag cleared once it was located.
        this.contentLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.freezeText = (android.widget.TextView) bindings[2];
        this.freezeText.setTag(null);
        this.useText.setTag(null);
        this.withdrawText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and matches both masks, so the first pass fills the
                // texts and attaches the listeners.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The item id is routed to setBalance, and the doClick id to setClickListener.
        if (BR.item == variableId) {
            setBalance((com.welvenor.baselibrary.data.entity.vip.VipBalance) variable);
        }
        else if (BR.doClick == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unrecognised ids return false and leave state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable com.welvenor.baselibrary.data.entity.vip.VipBalance Item) {
        // Stored in the base-class field that executeBindings reads.
        this.balance = Item;
        synchronized(this) {
            // ORed so that a pending listener or full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the item id, matching the id used in setVariable.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener DoClick) {
        // A null listener is allowed and detaches the listener on the next pass.
        this.clickListener = DoClick;
        synchronized(this) {
            // Bit 0x2 only triggers the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFreezeBalance = null;
        java.lang.String itemBalance = null;
        java.lang.String freezeBalanceFreezeTextResourcesGetStringSharemallFormatFreezeBalanceUnitItemFreezeBalance = null;
        com.welvenor.baselibrary.data.entity.vip.VipBalance item = balance;
        android.view.View.OnClickListener doClick = clickListener;

        // Example: after setBalance the flags are 0x1, and 0x1 & 0x5 is 1, so the texts are
        // refreshed; 0x1 & 0x6 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null.
                if (item != null) {
                    // read item.freezeBalance
                    itemFreezeBalance = item.getFreeze_balance();
                    // read item.balance
                    itemBalance = item.getBalance();
                }


                // read freezeText.getResources().getString(R.string.sharemall_format_freeze_balance_unit, item.freezeBalance)
                freezeBalanceFreezeTextResourcesGetStringSharemallFormatFreezeBalanceUnitItemFreezeBalance = freezeText.getResources().getString(R.string.sharemall_format_freeze_balance_unit, itemFreezeBalance);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The balance string is shown as-is, without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, itemBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freezeText, freezeBalanceFreezeTextResourcesGetStringSharemallFormatFreezeBalanceUnitItemFreezeBalance);
        }
        // 0x6 covers a listener change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes to both texts, so the handler has to tell them apart by the
            // view it receives.
            this.useText.setOnClickListener(doClick);
            this.withdrawText.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
