/*
 * Binds one order's store block: the store name, a click listener on that name and a
 * customer-remark row that shows only when a remark exists. setItem and setDoClick each store into
 * a superclass field, set their own dirty bit and request a rebind. executeBindings reads and
 * clears the bitmask under the lock. It refreshes the texts and remark visibility only when the
 * item bit or full-rebind bit is set, and the listener only when the doClick bit or full-rebind
 * bit is set. The goods list is only mapped by id; nothing is bound to it.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class OrderGoodsBinding extends StoreGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rv_goods has no binding expression, so it is found by id and goes to slot 4 of the
        // five-slot array.
        sViewsWithIds.put(R.id.rv_goods, 4);
    }
    // views
    private final LinearLayout container;
    private final LinearLayout remarkContainer;
    private final TextView remarkText;
    /**
     * Bits: 0x1 item, 0x2 doClick, 0x4 full rebind; 0x8 and 0x10 are only set on the local copy
     * during a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public OrderGoodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyRecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.remarkContainer = (LinearLayout) bindings[2];
        this.remarkContainer.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        // tvStoreName belongs to the superclass; its binding tag is cleared here after mapping.
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone suffices because it is part of both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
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
            if (BR.item == variableId) {
                setItem((OrderItemEntity) variable);
            }
            else if (BR.doClick == variableId) {
                setDoClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(OrderItemEntity item) {
        this.orderItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a setter that runs during the pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemEntity item = this.orderItem;
        String itemGetShopName = null;
        StoreEntity itemShop = null;
        int remarkContainerVisibility = 0;
        String itemGetCustomer_remark = null;
        View.OnClickListener doClick = this.clickListener;

        // Mask 0x5 is the item bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.shop
                itemShop = item.getShop();
                // read item.customer_remark
                itemGetCustomer_remark = item.getCustomer_remark();
            }
            // A null item leaves itemShop null too, so the store name becomes null instead of
            // throwing.
            if (itemShop != null) {
                // read item.shop.name
                itemGetShopName = itemShop.getName();
            }
            // read TextUtils.isEmpty(item.customer_remark)
            boolean emptyItemGetCustomer_remark = TextUtils.isEmpty(itemGetCustomer_remark);

            // Records the remark branch in the local copy only. Example: a null or empty remark
            // gives GONE, so the row takes no space; any non-empty text gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyItemGetCustomer_remark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(item.customer_remark) ? View.GONE : View.VISIBLE
            remarkContainerVisibility = (emptyItemGetCustomer_remark) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.remarkContainer.setVisibility(remarkContainerVisibility);
            // The remark text is set even when its row is hidden, so showing the row later needs
            // no extra step.
            TextViewBindingAdapter.setText(this.remarkText, itemGetCustomer_remark);
            TextViewBindingAdapter.setText(this.tvStoreName, itemGetShopName);
        }
        // Mask 0x6 is the doClick bit plus full rebind; only the store name gets the listener, and
        // changing the listener leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvStoreName.setOnClickListener(doClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(item.customer_remark)
        flag 4 (0x10L): TextUtils.isEmpty(item.customer_remark)
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
}
