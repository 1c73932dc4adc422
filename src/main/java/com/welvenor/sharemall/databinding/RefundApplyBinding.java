/*
 * Exposes the views of a refund application form: custom amount and remark inputs, an image list,
 * and status, reason, price-description and store labels. It also exposes two nested bindings, one
 * for a goods row and one for a title bar. Two protected variables, the order SKU and the refund
 * item, are set through abstract setters.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class RefundApplyBinding extends ViewDataBinding {

    /**
     * These hold the values passed to setOrderSkus and setRefundItem, and are protected so
     * subclasses can reach them.
     */
    protected OrderSkusEntity orderSkus;
    protected RefundItem refundItem;
    public final EditText etCustomPrice;
    public final EditText etRefundRemark;
    public final GoodsOrderItemBinding includeGoods;
    public final AbstractSharemallTitleBarBinding layoutTitleBar;
    public final MyRecyclerView rvImg;
    public final TextView tvGoodStatus;

    public final TextView tvRefundPriceDescribe;
    public final TextView tvRefundReason;
    public final TextView tvStoreName;

    /**
     * Views arrive already located in the inflated layout, and nine of them are kept as fields.
     */
    protected RefundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etCustomPrice, EditText etRefundRemark,
                                 GoodsOrderItemBinding includeGoods, AbstractSharemallTitleBarBinding layoutTitleBar,
                                 MyRecyclerView rvImg, TextView tvConfirm, TextView tvGoodStatus, TextView tvRefundMoney,
                                 TextView tvRefundPriceDescribe, TextView tvRefundReason, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomPrice = etCustomPrice;
        this.etRefundRemark = etRefundRemark;
        this.includeGoods = includeGoods;
        // Registering the included binding as contained lets a pending bind on this parent run the
        // child's bindings too; the title bar gets the same treatment below.
        setContainedBinding(this.includeGoods);
        this.layoutTitleBar = layoutTitleBar;
        setContainedBinding(this.layoutTitleBar);
        this.rvImg = rvImg;
        this.tvGoodStatus = tvGoodStatus;
        this.tvRefundPriceDescribe = tvRefundPriceDescribe;
        this.tvRefundReason = tvRefundReason;
        this.tvStoreName = tvStoreName;
    }

    public abstract void setOrderSkus(OrderSkusEntity orderSkus);

    public abstract void setRefundItem(RefundItem refundItem);

}
