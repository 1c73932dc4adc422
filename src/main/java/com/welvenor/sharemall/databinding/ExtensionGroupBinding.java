/*
 * Binds a group-buy order row with a status text, two action buttons, a store name and an included
 * goods row held as a child binding. An ExtensionGroupEntity and a click listener feed it, and the
 * dirty bits are 1 for the item, 2 for the listener and 4 for a full refresh. Data flows from the
 * group to its goods entity, then to the goods' shop, then to the shop name; each step is skipped
 * when the one before it is null. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the child. The goods entity is handed to the child before the child is executed at
 * the end of each pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ExtensionGroupBinding extends OrderFunctionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mRootLayout;
    /**
     * Child binding for the included order-goods layout, which mapBindings creates in slot 5 from
     * the sIncludes declaration.
     */
    private final GoodsOrderItemBinding mIncludedItem;
    private final TextView mStatus;

    /**
     * Pending-change bits, guarded by synchronized(this): 1 for the item, 2 for the listener and 4
     * for a full refresh.
     */
    private long mDirtyFlags;

    public ExtensionGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 slots hold the root at 0, four text views at 1 to 4, and the included layout's
        // binding at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExtensionGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIncludedItem = (GoodsOrderItemBinding) bindings[5];
        // Registers the child as contained by this binding, so its rebinds are driven through this
        // parent.
        setContainedBinding(this.mIncludedItem);
        this.mStatus = (TextView) bindings[2];
        this.mStatus.setTag(null);
        this.functionText1.setTag(null);
        this.functionText2.setTag(null);
        this.storeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The child is invalidated too, so a full refresh also rebinds the goods row.
        this.mIncludedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's pass.
        if (this.mIncludedItem.hasPendingBindings 
                ()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ExtensionGroupEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ExtensionGroupEntity item) {
        this.group = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String leftButton = null;
        ExtensionGroupEntity group = this.group;
        String rightButton = null;
        String shopName = null;
        String statusName = null;
        StoreEntity shop = null;
        GoodsDetailedEntity goods = null;
        int leftButtonVisibility = 0;
        OnClickListener doClick = this.clickListener;
        int rightButtonVisibility = 0;

        if ((dirtyFlags & 5) != 0) {
            if (group != null) {
                // read group.leftButton
                leftButton = group.getLeftButton();
                // read group.rightButton
                rightButton = group.getRightButton();
                // read group.status_name
                statusName = group.getStatus_name();
                // read group.item
                goods = group.getItem();
            }
            // A null button text, which includes every case where group is null, hides that button
            // below.
            boolean leftButtonEqualNull = leftButton == null;
            boolean rightButtonEqualNull = rightButton == null;
            if ((dirtyFlags & 5) != 0) {
                if (leftButtonEqualNull) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (rightButtonEqualNull) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            // A null goods or null shop leaves shopName null, so the store name view is set to
            // null text.
            if (goods != null) {
                shop = goods.getShop();
            }
            // buttons without text are hidden
            leftButtonVisibility = leftButtonEqualNull ? View.GONE : View.VISIBLE;
            rightButtonVisibility = !rightButtonEqualNull ? View.VISIBLE : View.GONE;
            if (shop != null) {
                shopName = shop.getName();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Hands the goods entity, possibly null, to the child; the child applies it when
            // executeBindingsOn runs at the end of this method.
            this.mIncludedItem.setGoodsDetails(goods);
            TextViewBindingAdapter.setText(this.mStatus, statusName);
            TextViewBindingAdapter.setText(this.functionText1, leftButton);
            this.functionText1.setVisibility(leftButtonVisibility);
            TextViewBindingAdapter.setText(this.functionText2, rightButton);
            this.functionText2.setVisibility(rightButtonVisibility);
            TextViewBindingAdapter.setText(this.storeNameText, shopName);
        }
        // The same listener is set on both buttons and the store name, so the handler has to tell
        // them apart by the clicked view.
        if ((dirtyFlags & 6) != 0) {
            this.functionText1.setOnClickListener(doClick);
            this.functionText2.setOnClickListener(doClick);
            this.storeNameText.setOnClickListener(doClick);
        }
        // Runs the child's pending bindings now, so the goods row is updated in the same pass as
        // this row.
        ViewDataBinding.executeBindingsOn(this.mIncludedItem);
    }

    static {
        // Declares one include under the root (index 0): the sharemall_item_order_goods layout,
        // whose binding fills slot 5 of the 6-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"sharemall_item_order_goods"}
                , new int[] {5}
                , new int[] {R.layout.sharemall_item_order_goods});
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
