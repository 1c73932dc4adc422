/*
 * Concrete data binding that maps a thirteen-slot view tree, with two included layouts, onto the
 * RefundApplyBinding fields and keeps them in step with an order-SKU entity and a refund item.
 * Each setter stores a variable, sets its dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under a lock and updates only the views whose inputs changed. Bit
 * 4 marks orderSkus, bit 8 marks refundItem and bit 16 marks a full invalidation, and every pass
 * also flushes the title bar and goods includes.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.widget.EditTextFilter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.widget.MyRecyclerView;

public class RefundItemBinding extends RefundApplyBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 16
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(13);
        // Slot 0, the root, includes the title bar layout, whose binding lands at index 5; slot 2
        // includes the goods item layout at index 6.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{5},
                new int[]{R.layout.sharemall_include_title_bar});
        sIncludes.setIncludes(2, new String[]{"sharemall_item_order_goods"}, new int[]{6},
                new int[]{com.welvenor.sharemall.R.layout.sharemall_item_order_goods});
        // Views found by resource id rather than by tag go into indices 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_refund_money, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_store_name, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_refund_price_describe, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_good_status, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_img, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_confirm, 12);
    }

    public RefundItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 13-entry array indexed as declared in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RefundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Indices 5 and 6 hold the nested bindings of the included
        // layouts rather than plain views.
        super(bindingComponent, root, 2, (EditText) bindings[1], (EditText) bindings[4], (GoodsOrderItemBinding) bindings[6], (AbstractSharemallTitleBarBinding) bindings[5], (MyRecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[8]);
        // The tags on the tag-located views are reset once the views have been mapped.
        this.etCustomPrice.setTag(null);
        this.etRefundRemark.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRefundReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full invalidate replaces any pending bits with
            // 16, and every mask in executeBindings includes that bit.
            this.mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so they redraw together with this one.
        this.layoutTitleBar.invalidateAll();
        this.includeGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Pending work in either include also counts, even when this binding's own bits are clear.
        if (this.layoutTitleBar.hasPendingBindings())
            return true;
        if (this.includeGoods.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than orderSkus or refundItem, which tells the caller the
        // variable does not belong to this binding.
        boolean variableSet = true;
        if (BR.orderSkus == variableId) {
            setOrderSkus((OrderSkusEntity) variable);
        } else if (BR.refundItem == variableId) {
            setRefundItem((RefundItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setOrderSkus(OrderSkusEntity Item) {
        this.orderSkus = Item;
        synchronized (this) {
            // Bit 4 marks orderSkus; the OR keeps any bits set by other setters since the last
            // rebind.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.orderSkus);
        super.requestRebind();
    }

    @Override
    public void setRefundItem(RefundItem refundItem) {
        this.refundItem = refundItem;
        synchronized (this) {
            // Bit 8 marks refundItem.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.refundItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during the bind
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AbsGoodsDetails itemJavaLangObjectNullOrderItem = null;
        boolean itemJavaLangObjectNull = false;
        String refundItemRemark = null;
        String refundItemReason = null;
        OrderSkusEntity item = this.orderSkus;
        RefundItem refundItem = this.refundItem;
        // Mask 28 covers orderSkus, refundItem and a full invalidate, since any of them can change
        // which entity feeds the goods include.
        if ((dirtyFlags & 28) != 0) {
            itemJavaLangObjectNull = item == null;
            if ((dirtyFlags & 28) != 0)
                if (itemJavaLangObjectNull)
                    dirtyFlags |= 64L;
                else
                    dirtyFlags |= 32L;
        }
        // Mask 24 leaves out orderSkus, so changing only the SKU does not touch the remark or
        // reason texts. When refundItem is null, both texts are set to null.
        if (((dirtyFlags & 24) != 0) && (refundItem != null)) {
            refundItemRemark = refundItem.getRemark();
            refundItemReason = refundItem.getReason();
        }
        // Prefers orderSkus and falls back to refundItem, both held as AbsGoodsDetails. With
        // orderSkus null and refundItem set, the include gets the refund item; with both null, it
        // gets null.
        if ((dirtyFlags & 28) != 0)
            itemJavaLangObjectNullOrderItem = itemJavaLangObjectNull ? refundItem : item;
        // The digits filter is applied only on a full invalidate (bit 16), not on each variable
        // change.
        if ((dirtyFlags & 16) != 0)
            EditTextFilter.setDigitsFilter(this.etCustomPrice, this.etCustomPrice.getResources().getString(com.welvenor.sharemall.R.string.two));
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.etRefundRemark, refundItemRemark);
            TextViewBindingAdapter.setText(this.tvRefundReason, refundItemReason);
        }
        // After setRefundItem alone the bits are 8: 8 & 28 and 8 & 24 are non-zero, but 8 & 16 is
        // zero. So the goods and texts update, and the filter is left as it is.
        if ((dirtyFlags & 28) != 0)
            this.includeGoods.setGoodsDetails(itemJavaLangObjectNullOrderItem);
        // Runs on every pass, so the included bindings flush their own pending changes within this
        // one.
        ViewDataBinding.executeBindingsOn(this.layoutTitleBar);
        ViewDataBinding.executeBindingsOn(this.includeGoods);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change callbacks never mark anything dirty.
        return false;
    }
}
