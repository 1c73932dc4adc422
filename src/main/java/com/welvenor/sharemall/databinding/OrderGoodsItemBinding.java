/*
 * Binds an order line: a GoodsDetailedEntity is forwarded to an included GoodsOrderItemBinding and
 * decides whether tipsText is shown. setItem stores the item, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2 and also invalidates the included binding. executeBindings pushes the
 * item into the child and sets the tip's visibility when either bit is set, then always runs the
 * child's own pending bindings, so parent and child refresh in the same pass. hasPendingBindings
 * reports the child's pending work as well.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class OrderGoodsItemBinding extends GoodsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include under the root at slot 0 fills slot 2 with a binding for
        // sharemall_item_order_goods instead of a view; the count 3 covers the root, tipsText and
        // this child.
        sIncludes.setIncludes(0, new String[]{"sharemall_item_order_goods"}, new int[]{2}, new int[]{R.layout.sharemall_item_order_goods});
        sViewsWithIds = null;
    }
    // views
    private final com.welvenor.sharemall.databinding.GoodsOrderItemBinding orderGoods;

    public OrderGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.goodsLayout.setTag(null);
        this.orderGoods = (com.welvenor.sharemall.databinding.GoodsOrderItemBinding) bindings[2];
        // Registering the child as contained makes it part of this binding rather than a separate
        // one.
        setContainedBinding(this.orderGoods);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh redraws the included layout, not only
        // this binding's own views.
        this.orderGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding pending even when this binding's own bits are
        // clear.
        if (orderGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity Item) {
        super.goodsDetail = Item;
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
        com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity item = super.goodsDetail;
        java.lang.String cantBuyTips = null;
        boolean canBuy = false;
        int tipsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.can_buy
                    cantBuyTips = item.getCan_buy();
                }

            // A null can_buy, including the case of a null item, hides tipsText; any non-null
            // value shows it.
            canBuy = (cantBuyTips) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(canBuy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            tipsVisibility = (canBuy) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child is handed the item, possibly null, before executeBindingsOn below runs the
            // child's pending bindings.
            this.orderGoods.setGoodsDetails(item);
            this.tipsText.setVisibility(tipsVisibility);
        }
        // Runs outside the mask check, so the child's own pending changes are applied even when
        // this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(orderGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.can_buy == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.can_buy == null ? View.GONE : View.VISIBLE
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
