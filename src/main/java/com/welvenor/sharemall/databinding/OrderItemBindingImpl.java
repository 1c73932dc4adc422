/*
 * Binds one order in an order list: store name, status text and color, goods count, formatted
 * amount, and up to two action buttons whose labels come from the order. A nested goods
 * RecyclerView is located by id and passed to the parent but is not filled here. setItem and
 * setDoClick set dirty bits 0x1 and 0x2, with 0x4 for a full rebind, and request a rebind.
 * executeBindings derives every value from the order in one pass, then applies the order-derived
 * group and the listener group separately. One click listener is shared by both buttons and the
 * store name.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The goods list has no binding tag, so mapBindings places it at index 7 by this id.
        sViewsWithIds.put(R.id.rv_goods, 7);
    }
    // views
    private final android.widget.LinearLayout mainLayout;
    private final android.widget.TextView amountText;
    private final android.widget.TextView goodsNumText;
    private final android.widget.TextView statusText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // After mapping: 0 root, 1 store name, 2 status, 3 goods count, 4 amount, 5 first button,
        // 6 second button, 7 goods list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.functionOne.setTag(null);
        this.functionTwo.setTag(null);
        this.goodsNumText = (android.widget.TextView) bindings[3];
        this.goodsNumText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is needed, since every mask tested in executeBindings (0x5 and 0x6)
                // includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item and BR.doClick are accepted. Any other id returns false, so the caller
        // knows the value was not applied.
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.order.OrderItemEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.order.OrderItemEntity Item) {
        this.orderItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        // The listener is stored here but attached to three views only in executeBindings.
        this.clickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setter that runs during this pass leaves its bit
            // set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemRightButtonStr = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int orderItemGoodsNum = 0;
        java.lang.String orderItemFormatMoneyAmount = null;
        java.lang.String orderItemGoodsNumText = null;
        com.welvenor.baselibrary.data.entity.order.OrderItemEntity orderItem = this.orderItem;
        boolean orderItemLeftButtonStrIsEmpty = false;
        int functionOneVisibility = 0;
        boolean orderItemRightButtonStrIsEmpty = false;
        int functionTwoVisibility = 0;
        java.lang.String orderItemShopName = null;
        java.lang.String orderItemLeftButtonStr = null;
        java.lang.String orderItemStatus_name = null;
        com.welvenor.baselibrary.data.entity.StoreEntity orderItemShop = null;
        java.lang.String orderItemAmount = null;
        int statusTextColor = 0;

        // With a null order all strings stay null and goodsNum stays 0, so the count text is still
        // formatted, with 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderItem != null) {
                    // read orderItem.rightButtonStr
                    orderItemRightButtonStr = orderItem.getRightButtonStr();
                    // read orderItem.goodsNum
                    orderItemGoodsNum = orderItem.getGoodsNum();
                    // read orderItem.status_name
                    orderItemStatus_name = orderItem.getStatus_name();
                    // read orderItem.amount
                    orderItemAmount = orderItem.getAmount();
                    // read orderItem.shop
                    orderItemShop = orderItem.getShop();
                    // read orderItem.leftButtonStr
                    orderItemLeftButtonStr = orderItem.getLeftButtonStr();
                }


                // The shop is checked on its own, so an order without a shop shows a null store
                // name instead of failing.
                if (orderItemShop != null) {
                    // read orderItem.shop.name
                    orderItemShopName = orderItemShop.getName();
                }

            // read orderItem.rightButtonStr
            orderItemRightButtonStrIsEmpty = CheckUtil.isEmpty(orderItemRightButtonStr);

            // read @string/sharemall_format_order_goods_num formatted with orderItem.goodsNum
            orderItemGoodsNumText = goodsNumText.getResources().getString(R.string.sharemall_format_order_goods_num, java.lang.Integer.valueOf(orderItemGoodsNum));
            // read orderItem.leftButtonStr
            orderItemLeftButtonStrIsEmpty = CheckUtil.isEmpty(orderItemLeftButtonStr);
            if((dirtyFlags & 0x5L) != 0) {
                if(orderItemRightButtonStrIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderItemLeftButtonStrIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // formatMoney is called on the order itself, so it runs only with a non-null
                // order. Otherwise amountText is given null.
                if (orderItem != null) {
                    // read orderItem.formatMoney(orderItem.amount)
                    orderItemFormatMoneyAmount = orderItem.formatMoney(orderItemAmount);
                }
                // read orderItem.rightButtonStr ? View.GONE : View.VISIBLE
                functionTwoVisibility = ((orderItemRightButtonStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read orderItem.leftButtonStr ? View.GONE : View.VISIBLE
                functionOneVisibility = ((orderItemLeftButtonStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read orderItem.rightButtonStr ? @color/black_39 : @color/red_color_E50A35
            statusTextColor = orderItemRightButtonStrIsEmpty ? androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.black_39) : androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.red_color_E50A35);
        }
        // batch finished
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderItemFormatMoneyAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionOne, orderItemLeftButtonStr);
                this.functionOne.setVisibility(functionOneVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionTwo, orderItemRightButtonStr);
                this.functionTwo.setVisibility(functionTwoVisibility);
                // The count text is the string resource sharemall_format_order_goods_num filled
                // with goodsNum boxed as an Integer and formatted through goodsNumText's
                // resources. For example, goodsNum 3 is passed as Integer 3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumText, orderItemGoodsNumText);
                // Worked case: a non-empty right-button label shows the second button and colors
                // the status red_color_E50A35. An empty label hides that button with GONE and
                // colors the status black_39. The first button's visibility follows its own label
                // separately.
                this.statusText.setTextColor(statusTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderItemStatus_name);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, orderItemShopName);
            }
        // Mask 0x6 means the listener changed or a full rebind was requested. All three views
        // report to the same listener, which is handed the clicked View.
        if ((dirtyFlags & 0x6L) != 0) {

            this.functionOne.setOnClickListener(clickListener);
            this.functionTwo.setOnClickListener(clickListener);
            this.storeName.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
