/*
 * Binds the refund-type screen for one order item: setOrderSkus stores the entity and marks a
 * dirty bit, and executeBindings turns its status and is_send values into the visibility of
 * rlRefundGoods. Bit 0x2 marks an orderSkus change and 0x4 marks invalidate-all. The title bar is
 * an included nested binding that is invalidated, checked and rebound along with this one. Flag
 * reads and clears run under a lock on the binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.BR;

public class RefundOnlyMoneyBinding extends RefundGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray viewIds;


    static {
        // The root in slot 0 holds one include, the title bar, whose binding goes into slot 2;
        // slots 3 to 11 are the views below, twelve slots in all, and slot 1 has no viewIds entry.
        includeIds.setIncludes(0,
                new String[]{"sharemall_include_title_bar"},
                new int[]{2},
                new int[]{R.layout.sharemall_include_title_bar});

        viewIds = new SparseIntArray();
        viewIds.put(com.welvenor.sharemall.R.id.rl_refund_only_money, 3);
        viewIds.put(com.welvenor.sharemall.R.id.iv_refund_only_money, 4);
        viewIds.put(com.welvenor.sharemall.R.id.tv_refund_only_money, 5);
        viewIds.put(com.welvenor.sharemall.R.id.tv_refund_only_money_info, 6);
        viewIds.put(com.welvenor.sharemall.R.id.iv_refund_only_money_more, 7);
        viewIds.put(com.welvenor.sharemall.R.id.iv_refund_good_money, 8);
        viewIds.put(com.welvenor.sharemall.R.id.tv_refund_good_money, 9);
        viewIds.put(com.welvenor.sharemall.R.id.tv_refund_good_money_info, 10);
        viewIds.put(com.welvenor.sharemall.R.id.iv_refund_good_money_more, 11);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;

    public RefundOnlyMoneyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includeIds, viewIds));
    }

    private RefundOnlyMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, and the views in the superclass's parameter order
        // rather than slot order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (AbstractSharemallTitleBarBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlRefundGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x2 with 0x4; executeBindings masks with 0x6, so either bit
            // recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only orderSkus is accepted; any other id returns false, reporting that the variable was
        // not used.
        if (BR.orderSkus == variableId) {
            setOrderSkus((OrderSkusEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderSkus(OrderSkusEntity orderSkus) {
        this.orderSkus = orderSkus;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidate-all bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderSkus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSkusEntity orderSkus1 = orderSkus;
        boolean orderSkusStatusOrderParamORDERWAITSEND = false;
        int rlRefundGoodsViewVISIBLEViewGONE = 0;
        boolean orderSkusStatusOrderParamORDERWAITSENDBooleanTrueOrderSkusIs_sendInt1 = false;
        boolean orderSkusIs_sendInt1 = false;
        int orderSkusStatus = 0;
        int orderSkusIs_send = 0;

        // A null orderSkus leaves status at 0, which is not 2, so the row ends up VISIBLE without
        // the entity being read further.
        if ((dirtyFlags & 0x6L) != 0) {
            if (orderSkus1 != null) {
                // read orderSkus.status
                orderSkusStatus = orderSkus1.getStatus();
            }

            orderSkusStatusOrderParamORDERWAITSEND = (orderSkusStatus) != (2);
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x8 is set only for status 2 and is what gates the is_send read below; any
                // other status sets 0x10 instead.
                if (orderSkusStatusOrderParamORDERWAITSEND) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // is_send is read only when the status is 2, because for any other status the result is
        // already true.
        if ((dirtyFlags & 0x8L) != 0) {
            if (orderSkus1 != null) {
                // read orderSkus.is_send
                orderSkusIs_send = orderSkus1.getIs_send();
            }

            orderSkusIs_sendInt1 = (orderSkusIs_send) == (1);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // hidden only when the status is 2 and the item has not been sent
            orderSkusStatusOrderParamORDERWAITSENDBooleanTrueOrderSkusIs_sendInt1 = orderSkusStatusOrderParamORDERWAITSEND ? true : orderSkusIs_sendInt1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderSkusStatusOrderParamORDERWAITSENDBooleanTrueOrderSkusIs_sendInt1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Examples: status 5 gives VISIBLE without reading is_send; status 2 with is_send 1
            // gives VISIBLE; status 2 with is_send 0 gives GONE.
            rlRefundGoodsViewVISIBLEViewGONE = orderSkusStatusOrderParamORDERWAITSENDBooleanTrueOrderSkusIs_sendInt1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when the orderSkus or invalidate-all bit is set, so a rebind with
            // neither leaves the visibility untouched.
            this.rlRefundGoods.setVisibility(rlRefundGoodsViewVISIBLEViewGONE);
        }
        // The included title bar is rebound on every pass, after this binding's own view.
        executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
