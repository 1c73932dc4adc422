/*
 * Binds an order SKU row that embeds the goods layout as an included binding and adds a refund
 * area. The SKU sets bit 0x2, the refund flag 0x4 and the listener 0x8. invalidateAll sets 0x10
 * and also invalidates the included binding. executeBindings passes the SKU to the included
 * binding, writes the refund button text, and shows or hides the refund area from the flag. It
 * then attaches the listener and finally runs the included binding's own pass. hasPendingBindings
 * reports work pending in either this binding or the included one.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class OrderRefundBinding extends OrderSkuRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the five slots. The goods layout is included under the root (index 0), and its
        // binding object fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"sharemall_item_order_goods"}, new int[]{3}, new int[]{R.layout.sharemall_item_order_goods});
        sViewsWithIds = new SparseIntArray();
        // tv_tips fills slot 4 and gets no values here.
        sViewsWithIds.put(R.id.tv_tips, 4);
    }

    private long mDirtyFlags = -1L;

    public OrderRefundBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderRefundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's binding object rather than a view.
        super(bindingComponent, root, 1
                , (GoodsOrderItemBinding) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.goodLayout.setTag(null);
        this.refundLayout.setTag(null);
        this.refundText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit, and it appears in every mask used in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the goods
        // views.
        goodsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (goodsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.afterSale goes to setShowRefund. A value that is not a Boolean throws
        // ClassCastException, while null is accepted.
        if (BR.item == variableId) {
            setItem((OrderSkusEntity) variable);
        } else if (BR.afterSale == variableId) {
            setShowRefund((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderSkusEntity Item) {
        this.orderSku = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setShowRefund(@Nullable Boolean AfterSale) {
        this.showRefund = AfterSale;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.afterSale);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSkusEntity item = orderSku;
        Boolean afterSale = showRefund;
        String refundButton = null;
        int afterSaleViewVISIBLEViewGONE = 0;
        View.OnClickListener doClick = clickListener;

        // Runs when the SKU changed (0x2) or everything was invalidated (0x10). A null SKU leaves
        // the refund text null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (item != null) {
                // read item.getRefundBtn()
                refundButton = item.getRefundBtn();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read ViewDataBinding.a(afterSale)
            boolean androidxDatabindingViewDataBindingSafeUnboxAfterSale = ViewDataBinding.safeUnbox(afterSale);
            // safeUnbox turns a null flag into false. For example, a null afterSale sets bit 0x20
            // and gives View.GONE, which hides the refund area.
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAfterSale) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read ViewDataBinding.a(afterSale) ? View.VISIBLE : View.GONE
            afterSaleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxAfterSale ? View.VISIBLE : View.GONE;
        }
        if ((0x12L & dirtyFlags) != 0) {

            // The included binding gets the SKU here, but its views update only when
            // executeBindingsOn runs at the end.
            this.goodsInclude.setGoodsDetails(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundText, refundButton);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.refundLayout.setVisibility(afterSaleViewVISIBLEViewGONE);
        }
        // Mask 0x18 means the listener changed or everything was invalidated.
        if ((0x18L & dirtyFlags) != 0) {

            this.refundText.setOnClickListener(doClick);
        }

        // Runs after the SKU has been handed over, so the goods views show this pass's data. It is
        // called on every pass.
        ViewDataBinding.executeBindingsOn(goodsInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
