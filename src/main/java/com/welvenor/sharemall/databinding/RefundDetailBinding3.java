/*
 * Binds a refund detail screen to one RefundItem and passes that item on to three included child
 * bindings. setRefundItem or setVariable with BR.item sets dirty bit 0x10, and invalidateAll sets
 * 0x20. Both bits are tested together with mask 0x30. On a pass, executeBindings reads the item's
 * status, number, price, reason, quantity, hint title, status icon and creation time. It fills the
 * text views, shows or hides the hint block, and hands the item to the goods, refuse and success
 * children. Finally it runs every child's pending bindings. The title bar child only has its
 * lifecycle forwarded.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class RefundDetailBinding3 extends RefundDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots; three parent views host includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root in slot 0 hosts the title bar, bound into slot 12.
        sIncludes.setIncludes(0, new String[] { "sharemall_include_title_bar" },
            new int[] { 12 },
            new int[] { R.layout.sharemall_include_title_bar});
        // The LinearLayout in slot 1 hosts both the refuse and the success layouts, bound into
        // slots 13 and 14.
        sIncludes.setIncludes(1, new String[] { "sharemall_layout_refund_details_refuse", "sharemall_layout_refund_details_success" },
            new int[] { 13, 14 },
            new int[] { com.welvenor.sharemall.R.layout.sharemall_layout_refund_details_refuse, com.welvenor.sharemall.R.layout.sharemall_layout_refund_details_success});
        // The LinearLayout in slot 6 hosts the order goods item, bound into slot 15.
        sIncludes.setIncludes(6, new String[] { "sharemall_item_order_goods" },
            new int[] { 15 },
            new int[] { com.welvenor.sharemall.R.layout.sharemall_item_order_goods});
        sViewsWithIds = new SparseIntArray();
        // Untagged views are placed by ID into slots 16 to 22.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_left_time, 16);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.cv_time, 17);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_seller, 18);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_hint, 19);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_bottom, 20);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_cancel, 21);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_update, 22);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * This field and the five below are tagged views that only this class sees. mBottomLayout
     * holds slot 1, which is the host of the refuse and success includes, not the ll_bottom view
     * in slot 20.
     */
    private final android.widget.LinearLayout mBottomLayout;
    private final android.widget.TextView mCreateTimeView;
    private final android.widget.TextView mRefundNoView;
    private final android.widget.LinearLayout mStatusLayout;
    private final android.widget.TextView mReasonView;
    private final android.widget.TextView mNumView;

    public RefundDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RefundDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument passes 4 as the local field count to ViewDataBinding.
        super(bindingComponent, root, 4
            , (cn.iwgang.countdownview.CountdownView) bindings[17]
            , (com.welvenor.sharemall.databinding.GoodsOrderItemBinding) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.welvenor.sharemall.databinding.RefundProgressBinding2) bindings[13]
            , (com.welvenor.sharemall.databinding.RefundProgressBinding4) bindings[14]
        );
        this.ivStatus.setTag(null);
        this.llRefundHint.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomLayout = (android.widget.LinearLayout) bindings[1];
        this.mBottomLayout.setTag(null);
        this.mCreateTimeView = (android.widget.TextView) bindings[10];
        this.mCreateTimeView.setTag(null);
        this.mRefundNoView = (android.widget.TextView) bindings[11];
        this.mRefundNoView.setTag(null);
        this.mStatusLayout = (android.widget.LinearLayout) bindings[6];
        this.mStatusLayout.setTag(null);
        this.mReasonView = (android.widget.TextView) bindings[7];
        this.mReasonView.setTag(null);
        this.mNumView = (android.widget.TextView) bindings[9];
        this.mNumView.setTag(null);
        this.tvHintTitle.setTag(null);
        this.tvRefundPrice.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the all-ones start value becomes
        // 0x20 and a first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // All four child bindings are invalidated as well, so a full refresh reaches every
        // included layout.
        layoutTitle.invalidateAll();
        refuseStub.invalidateAll();
        successStub.invalidateAll();
        includeGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn after the own flags, and returns true at the first one with
        // pending work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (refuseStub.hasPendingBindings()) {
            return true;
        }
        if (successStub.hasPendingBindings()) {
            return true;
        }
        if (includeGoods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // BR.item is routed to setRefundItem; any other id returns false.
          if (BR.item == variableId) {
            setRefundItem((com.welvenor.baselibrary.data.entity.order.RefundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundItem(com.welvenor.baselibrary.data.entity.order.RefundItem item) {
        this.refundItem = item;
        synchronized(this) {
            // 0x10 is the item bit; invalidateAll uses 0x20, and executeBindings tests both with
            // mask 0x30.
            mDirtyFlags |= 0x10L;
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
        com.welvenor.baselibrary.data.entity.order.RefundItem refundItem = this.refundItem;
        java.lang.String refundItemRefundStatusName = null;
        java.lang.String refundItemRefundNo = null;
        java.lang.String refundItemRefundPrice = null;
        java.lang.String refundItemReason = null;
        // Holds the hint block's visibility; it stays 0 until the mask test passes.
        int refundItemShowHintTitleIsEmptyRefundItemShowHintTitleViewGONEViewVISIBLE = 0;
        java.lang.String refundItemNum = null;
        // When the item is null this stays 0 and is still passed to setImageResource.
        int refundItemStatusResource = 0;
        java.lang.String refundItemShowHintTitle = null;
        java.lang.String refundItemCreateTime = null;
        java.lang.String formattedRefundPrice = null;
        boolean refundItemShowHintTitleIsEmpty = false;

        // With neither bit set, no view is touched and the children get no new item, but their own
        // pending bindings still run at the end.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null item leaves every string null and the status resource 0, and null is then
                // handed to formatMoney and CheckUtil.isEmpty.
                if (refundItem != null) {
                    // read refundItem.refund_status_name
                    refundItemRefundStatusName = refundItem.getRefund_status_name();
                    // read refundItem.refund_no
                    refundItemRefundNo = refundItem.getRefund_no();
                    // read refundItem.refund_price
                    refundItemRefundPrice = refundItem.getRefund_price();
                    // read refundItem.reason
                    refundItemReason = refundItem.getReason();
                    // read refundItem.showHintTitle
                    refundItemShowHintTitle = refundItem.getShowHintTitle();
                    // read refundItem.num
                    refundItemNum = refundItem.getNum();
                    // read refundItem.statusResource
                    refundItemStatusResource = refundItem.getStatusResource();
                    // read refundItem.create_time
                    refundItemCreateTime = refundItem.getCreate_time();
                }


                // read NumberUtils.formatMoney(refundItem.refund_price)
                formattedRefundPrice = com.welvenor.baselibrary.utils.NumberUtils.formatMoney(refundItemRefundPrice);
                // read CheckUtil.isEmpty(refundItem.showHintTitle)
                refundItemShowHintTitleIsEmpty = com.welvenor.baselibrary.utils.CheckUtil.isEmpty(refundItemShowHintTitle);
            // Records in the local copy of the flags which branch the hint-title check took: 0x80
            // when it is empty, 0x40 otherwise.
            if((dirtyFlags & 0x30L) != 0) {
                if(refundItemShowHintTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read CheckUtil.isEmpty(refundItem.showHintTitle) ? View.GONE : View.VISIBLE
                refundItemShowHintTitleIsEmptyRefundItemShowHintTitleViewGONEViewVISIBLE = ((refundItemShowHintTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same RefundItem instance goes to three children, each through its own setter:
            // setGoodsDetails, then setRefund and setRefundItem below.
            this.includeGoods.setGoodsDetails(refundItem);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.setImageResource(this.ivStatus, refundItemStatusResource);
            this.llRefundHint.setVisibility(refundItemShowHintTitleIsEmptyRefundItemShowHintTitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateTimeView, refundItemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRefundNoView, refundItemRefundNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReasonView, refundItemReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNumView, refundItemNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintTitle, refundItemShowHintTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundPrice, formattedRefundPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, refundItemRefundStatusName);
            this.refuseStub.setRefund(refundItem);
            this.successStub.setRefundItem(refundItem);
        }
        // The children run after the parent pushes the item, so each one applies the new item
        // within this pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(refuseStub);
        ViewDataBinding.executeBindingsOn(successStub);
        ViewDataBinding.executeBindingsOn(includeGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
