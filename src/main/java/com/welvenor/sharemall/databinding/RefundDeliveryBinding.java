/*
 * Binds a refund delivery layout to a RefundItem. The logistics number, the return address and an
 * included order-goods row are filled from the item, while the title bar and the copy, logistics
 * company, image list and submit views are only located. setRefundItem stores the item, raises bit
 * 0x4 and schedules a rebind, and invalidateAll raises 0x8. executeBindings reads the item once,
 * derives each shown value with null checks, writes the views only when bit 0x4 or 0x8 is set,
 * then runs both included bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.order.RefundItem;

public class RefundDeliveryBinding extends RefundDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: 0 to 6 are the views this class writes to or keeps, 7 and 8 are the
        // title bar and goods includes, and 9 to 13 are five id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title bar is included inside the root (slot 0) and the goods row inside llFirstInfo
        // (slot 1).
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{7}, new int[]{R.layout.sharemall_include_title_bar});
        sIncludes.setIncludes(1, new String[]{"sharemall_item_order_goods"}, new int[]{8}, new int[]{com.welvenor.sharemall.R.layout.sharemall_item_order_goods});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rl_choose_logistic_company, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_logistic_company, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_img, 12);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_submit, 13);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rlLogisticCompany;
    @NonNull
    private final LinearLayout llFirstInfo;
    @NonNull
    private final LinearLayout llAddressInfo;
    @NonNull
    private final TextView tvAddressName2;

    public RefundDeliveryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RefundDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[6]
                , (com.welvenor.sharemall.databinding.GoodsOrderItemBinding) bindings[8]
                , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        // Each view written by executeBindings, plus the root and the include hosts, has the
        // lookup tag cleared that mapBindings used to find it.
        this.etLogisticNo.setTag(null);
        this.rlLogisticCompany = (android.widget.RelativeLayout) bindings[0];
        this.rlLogisticCompany.setTag(null);
        this.llFirstInfo = (android.widget.LinearLayout) bindings[1];
        this.llFirstInfo.setTag(null);
        this.llAddressInfo = (android.widget.LinearLayout) bindings[2];
        this.llAddressInfo.setTag(null);
        this.tvAddressName2 = (android.widget.TextView) bindings[5];
        this.tvAddressName2.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit; together with 0x4 from setRefundItem it forms the 0xc mask tested
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        includeGoods.invalidateAll();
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
        if (includeGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a RefundItem fails the cast with
        // ClassCastException.
        if (com.welvenor.sharemall.BR.refundItem == variableId) {
            setRefundItem((RefundItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundItem(@Nullable RefundItem refundItem) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new item.
        this.refundItem = refundItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Several calls before the next frame lead to one pass, which reads whichever item was set
        // last.
        notifyPropertyChanged(com.welvenor.sharemall.BR.refundItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a setRefundItem arriving during this pass raises
        // 0x4 in the fresh mask and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundItemLogisticsNo = null;
        int llAddressInfoVisibility = 0;
        java.lang.String refundItemAddressInfoTel = null;
        // Read into a local once so every value in this pass comes from the same item.
        com.welvenor.baselibrary.data.entity.order.RefundItem refundItem = this.refundItem;
        java.lang.String refundItemAddressInfoFullName = null;
        java.lang.String refundItemAddressInfoName = null;
        com.welvenor.baselibrary.data.entity.AddressEntity refundItemAddressInfo = null;

        // For example, after setRefundItem alone the mask is 0x4, and 0x4 & 0xc = 0x4, so the
        // block runs. After invalidateAll alone the mask is 0x8, and the block also runs.
        if ((dirtyFlags & 0xcL) != 0) {


            // A null item leaves every string and refundItemAddressInfo null, so the address
            // section is hidden and each text view is emptied.
            if (refundItem != null) {
                // read refundItem.logistics_no
                refundItemLogisticsNo = refundItem.getLogistics_no();
                // read refundItem.address_info
                refundItemAddressInfo = refundItem.getAddress_info();
            }


            // An item without address_info keeps the three address strings null, even when
            // logistics_no is present.
            if (refundItemAddressInfo != null) {
                // read refundItem.address_info.tel
                refundItemAddressInfoTel = refundItemAddressInfo.getTel();
                // read refundItem.address_info.full_name
                refundItemAddressInfoFullName = refundItemAddressInfo.getFull_name();
                // read refundItem.address_info.name
                refundItemAddressInfoName = refundItemAddressInfo.getName();
            }


            // read refundItem.address_info == null
            boolean refundItemAddressInfoJavaLangObjectNull = (refundItemAddressInfo) == (null);
            // read refundItem.address_info == null ? View.GONE : View.VISIBLE
            llAddressInfoVisibility = (refundItemAddressInfoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            if ((dirtyFlags & 0xcL) != 0) {
                if (refundItemAddressInfoJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((0xcL & dirtyFlags) != 0) {

            // The goods row gets the whole item through setGoodsDetails, and
            // TextViewBindingAdapter.setText skips views whose text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogisticNo, refundItemLogisticsNo);
            this.includeGoods.setGoodsDetails(refundItem);
            this.llAddressInfo.setVisibility(llAddressInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName2, refundItemAddressInfoFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, refundItemAddressInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPhone, refundItemAddressInfoTel);
        }
        // Included bindings run on every pass, even when the 0xc check skipped this layout's own
        // views.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(includeGoods);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
