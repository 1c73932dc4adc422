/*
 * Base binding for a refund detail screen. It exposes the logistics number input, an included
 * goods row, the title bar, the image list, the address name and phone texts and the logistics
 * company text. It also declares setRefundItem, through which a subclass pushes a RefundItem into
 * the layout. The constructor attaches both included bindings as children.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class RefundDetailBinding extends ViewDataBinding {

    public final EditText etLogisticNo;
    public final GoodsOrderItemBinding includeGoods;
    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final MyRecyclerView rvImg;
    public final TextView tvAddressName;
    public final TextView tvAddressPhone;
    protected RefundItem refundItem;
    public final TextView tvLogisticCompany;

    protected RefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etLogisticNo
        , GoodsOrderItemBinding includeGoods
        , AbstractSharemallTitleBarBinding layoutTitle
        , RelativeLayout rlChooseLogisticCompany
        , MyRecyclerView rvImg
        , TextView tvAddressName
        , TextView tvAddressPhone
        , TextView tvCopy
        , TextView tvLogisticCompany
        , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLogisticNo = etLogisticNo;
        this.includeGoods = includeGoods;
        // Links the included goods row binding to this parent so it is rebound along with this
        // screen; the title bar below gets the same link.
        setContainedBinding(this.includeGoods);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.rvImg = rvImg;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvLogisticCompany = tvLogisticCompany;
    }
    /**
     * Abstract, so each concrete subclass decides how the item reaches the views; the protected
     * refundItem field is there for it to keep the value.
     */
    public abstract void setRefundItem(RefundItem refundItem);

}
