/*
 * Shows one order's details: the buyer's nickname and avatar, the shop name, the goods count,
 * money amounts, the order number, time stamps, the payment type and discount rows, below an
 * included title bar. setOrderDetails, also reached through setVariable with BR.item, stores the
 * entity and marks bit 1. invalidateAll marks bit 2 and invalidates the title-bar binding as well.
 * executeBindings reads the entity once and pulls values through null-checked getters. It formats
 * money through the entity and text through string resources, and derives visibility from
 * emptiness and zero checks. It then writes every view in one block and finally flushes the
 * included title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.MyRecyclerView;

import java.util.List;

public class OrderDetailsBindingImpl extends OrderDetailsGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 24 binding slots. setIncludes(1, ...) places the
        // title-bar layout inside the view at slot 1, the content LinearLayout, and puts its
        // binding in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The layout id comes from the base library's R, which is the R imported here, so the
        // sharemall ids and strings below are written with their full package.
        sIncludes.setIncludes(1, new String[] {"sharemall_include_title_bar"}, new int[] {20}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Only slots 21 to 23 are found by id. Slots 1 to 19 are read from views tagged in the
        // layout, and each of them has its tag cleared in the constructor.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_name_tips, 21);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_goods, 22);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy, 23);
    }
    /**
     * Every bit is set until the first executeBindings. After that, bit 1 means the order entity
     * changed and bit 2 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    private final ScrollView scrollRoot;
    private final LinearLayout llContent;
    private final TextView tvBalanceDiscount;
    /**
     * Child binding for the included title bar; this binding forwards invalidation to it, counts
     * its pending work and flushes it at the end of executeBindings.
     */
    private final AbstractSharemallTitleBarBinding includedTitleBar;
    private final TextView tvAmount;
    private final TextView tvExpectRefundEarnings;
    private final TextView tvSubRefundEarnings;
    private final MoneyUnitTextView tvSubShareEarnings;
    private final TextView tvOrderNumber;
    private final TextView tvOrderTime;
    private final TextView tvPayTime;
    private final TextView tvSettlementTime;
    private final TextView tvPayType;
    private final TextView tvNickname;
    private final TextView tvShopName;
    private final TextView tvTotalGoods;
    private final TextView tvItemAmount;
    private final LinearLayout llDiscount;
    private final TextView tvDiscount;
    private final LinearLayout llBalanceDiscount;
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MyRecyclerView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            );
        // headImage is slot 2; it is passed to the superclass constructor and kept in its field,
        // and its tag is cleared like the other tagged views.
        headImage.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.tvBalanceDiscount = (TextView) bindings[10];
        this.tvBalanceDiscount.setTag(null);
        this.includedTitleBar = (AbstractSharemallTitleBarBinding) bindings[20];
        // Registers the title bar as a contained binding, so its rebind requests go through this
        // binding and are carried out by its executeBindings.
        setContainedBinding(this.includedTitleBar);
        this.tvAmount = (TextView) bindings[11];
        this.tvAmount.setTag(null);
        this.tvExpectRefundEarnings = (TextView) bindings[12];
        this.tvExpectRefundEarnings.setTag(null);
        this.tvSubRefundEarnings = (TextView) bindings[13];
        this.tvSubRefundEarnings.setTag(null);
        this.tvSubShareEarnings = (MoneyUnitTextView) bindings[14];
        this.tvSubShareEarnings.setTag(null);
        this.tvOrderNumber = (TextView) bindings[15];
        this.tvOrderNumber.setTag(null);
        this.tvOrderTime = (TextView) bindings[16];
        this.tvOrderTime.setTag(null);
        this.tvPayTime = (TextView) bindings[17];
        this.tvPayTime.setTag(null);
        this.tvSettlementTime = (TextView) bindings[18];
        this.tvSettlementTime.setTag(null);
        this.tvPayType = (TextView) bindings[19];
        this.tvPayType.setTag(null);
        this.tvNickname = (TextView) bindings[3];
        this.tvNickname.setTag(null);
        this.tvShopName = (TextView) bindings[4];
        this.tvShopName.setTag(null);
        this.tvTotalGoods = (TextView) bindings[5];
        this.tvTotalGoods.setTag(null);
        this.tvItemAmount = (TextView) bindings[6];
        this.tvItemAmount.setTag(null);
        this.llDiscount = (LinearLayout) bindings[7];
        this.llDiscount.setTag(null);
        this.tvDiscount = (TextView) bindings[8];
        this.tvDiscount.setTag(null);
        this.llBalanceDiscount = (LinearLayout) bindings[9];
        this.llBalanceDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        // Invalidating only the parent would leave the title bar's views stale, so the child is
        // invalidated too.
        this.includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits. Pending work in the title bar still
        // counts as pending for the whole screen.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is recognised, and its value must be an OrderDetailsEntity or the cast
        // throws ClassCastException. null is accepted, and on the next pass every derived value
        // stays null or 0.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrderDetails((OrderDetailsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(OrderDetailsEntity OrderDetails) {
        // The entity is stored before bit 1 is raised, so the rebind scheduled next reads the new
        // value.
        this.orderDetails = OrderDetails;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Observers of this binding are told the property behind BR.item changed, the same id
        // setVariable uses for the entity.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and zeroed under the lock. A setOrderDetails call during the
            // view updates raises bit 1 again and schedules another pass.
            this.dirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on a single entity even if
        // the field is replaced meanwhile.
        OrderDetailsEntity item = orderDetails;
        List<OrderItemEntity> itemOrders = null;
        UserInfoEntity itemUserInfo = null;
        OrderDetailsEntity.OrderBean itemOrderInfo = null;
        OrderItemEntity itemOrders0 = null;
        StoreEntity itemOrders0Shop = null;
        String itemUserInfoNickname = null;
        String itemUserInfoHeadUrl = null;
        String itemOrderInfoOrderNo = null;
        String itemOrderInfoPayChannelName = null;
        String itemOrderInfoItemAmount = null;
        String itemOrderInfoConfirmTime = null;
        String itemOrderInfoPayTime = null;
        String itemOrderInfoCreateTime = null;
        String itemOrders0SubShareEarnings = null;
        String itemOrders0Amount = null;
        String itemOrders0Discount = null;
        int itemOrders0SubNum = 0;
        String itemOrders0BalanceDiscount = null;
        String itemOrders0ExpectRefundEarnings = null;
        String itemOrders0SubRefundEarnings = null;
        String itemOrders0ShopName = null;
        String mboundView15AndroidStringSharemallFormatOrderNumberItemOrderInfoOrderNo = null;
        String mboundView16AndroidStringSharemallFormatOrderTimeItemOrderInfoCreateTime = null;
        String mboundView17AndroidStringSharemallFormatPayTimeItemOrderInfoPayTime = null;
        String mboundView18AndroidStringSharemallFormatSettlementTimeItemOrderInfoConfirmTime = null;
        String mboundView19AndroidStringSharemallFormatPayTypeItemOrderInfoPayChannelName = null;
        String mboundView5AndroidStringSharemallFormatTotalGoodItemOrders0SubNum = null;
        String itemFormatMoneyItemOrderInfoItemAmount = null;
        String itemFormatMoneyItemOrders0SubShareEarnings = null;
        String itemFormatMoneyItemOrders0Amount = null;
        String itemFormatMoneyItemOrders0Discount = null;
        String itemFormatMoneyItemOrders0BalanceDiscount = null;
        String itemFormatMoneyItemOrders0ExpectRefundEarnings = null;
        String itemFormatMoneyItemOrders0SubRefundEarnings = null;
        int stringsIsEmptyItemOrderInfoPayChannelNameViewGONEViewVISIBLE = 0;
        int stringsIsEmptyItemOrderInfoConfirmTimeViewGONEViewVISIBLE = 0;
        int stringsIsEmptyItemOrderInfoPayTimeViewGONEViewVISIBLE = 0;
        int stringsIsEmptyItemOrderInfoCreateTimeViewGONEViewVISIBLE = 0;
        int stringsToIntItemOrders0DiscountInt0ViewGONEViewVISIBLE = 0;
        int stringsToIntItemOrders0BalanceDiscountInt0ViewGONEViewVISIBLE = 0;
        // Derived values are computed only when bit 1 or 2 is set. Otherwise every local keeps its
        // null or 0 default, and the view block below, which tests the same mask, writes nothing.
        if ((dirtyFlags & 3L) != 0) {
                        // Each getter level is null-checked. A null entity, missing user info or
                        // missing order info therefore leaves its dependent strings null instead
                        // of throwing.
                        if (item != null) {
                            itemOrders = item.getOrders();
                                itemUserInfo = item.getUser_info();
                                itemOrderInfo = item.getOrder_info();
                        }
                        if (itemOrders != null) {
                            // getFromList returns null when the list is null or index 0 is out of
                            // range. An empty orders list therefore leaves every first-order
                            // amount null and the goods count 0, and only the first order's
                            // figures are ever shown.
                            itemOrders0 = ViewDataBinding.getFromList(itemOrders, 0);
                        }
                        if (itemUserInfo != null) {
                            itemUserInfoNickname = itemUserInfo.getNickname();
                                itemUserInfoHeadUrl = itemUserInfo.getHead_url();
                        }
                        if (itemOrderInfo != null) {
                            itemOrderInfoOrderNo = itemOrderInfo.getOrder_no();
                                itemOrderInfoPayChannelName = itemOrderInfo.getPay_channel_name();
                                itemOrderInfoItemAmount = itemOrderInfo.getItem_amount();
                                itemOrderInfoConfirmTime = itemOrderInfo.getConfirm_time();
                                itemOrderInfoPayTime = itemOrderInfo.getPay_time();
                                itemOrderInfoCreateTime = itemOrderInfo.getCreate_time();
                        }
                        if (itemOrders0 != null) {
                            itemOrders0SubShareEarnings = itemOrders0.getSub_share_earnings();
                                itemOrders0Amount = itemOrders0.getAmount();
                                itemOrders0Discount = itemOrders0.getDiscount();
                                itemOrders0SubNum = itemOrders0.getSub_num();
                                itemOrders0BalanceDiscount = itemOrders0.getBalance_discount();
                                itemOrders0ExpectRefundEarnings = itemOrders0.getExpect_refund_earnings();
                                itemOrders0SubRefundEarnings = itemOrders0.getSub_refund_earnings();
                                itemOrders0Shop = itemOrders0.getShop();
                        }
                // Resources.getString with a format argument puts the order number into the
                // sharemall_format_order_number pattern. This binding never changes the
                // order-number row's visibility.
                mboundView15AndroidStringSharemallFormatOrderNumberItemOrderInfoOrderNo = tvOrderNumber.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_order_number, itemOrderInfoOrderNo);
                mboundView19AndroidStringSharemallFormatPayTypeItemOrderInfoPayChannelName = tvPayType.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_pay_type, itemOrderInfoPayChannelName);
                        // The pay channel and each of the three time stamps get an emptiness check
                        // through CheckUtil.isEmpty, and the result later picks GONE or VISIBLE
                        // for that row.
                        boolean stringsIsEmptyItemOrderInfoPayChannelName = CheckUtil.isEmpty(itemOrderInfoPayChannelName);
                mboundView18AndroidStringSharemallFormatSettlementTimeItemOrderInfoConfirmTime = tvSettlementTime.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_settlement_time, itemOrderInfoConfirmTime);
                        boolean stringsIsEmptyItemOrderInfoConfirmTime = CheckUtil.isEmpty(itemOrderInfoConfirmTime);
                        boolean stringsIsEmptyItemOrderInfoPayTime = CheckUtil.isEmpty(itemOrderInfoPayTime);
                mboundView17AndroidStringSharemallFormatPayTimeItemOrderInfoPayTime = tvPayTime.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_pay_time, itemOrderInfoPayTime);
                mboundView16AndroidStringSharemallFormatOrderTimeItemOrderInfoCreateTime = tvOrderTime.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_order_time, itemOrderInfoCreateTime);
                        boolean stringsIsEmptyItemOrderInfoCreateTime = CheckUtil.isEmpty(itemOrderInfoCreateTime);
                        // Each pair of bits records which branch a condition took: 8192/4096 for
                        // the pay channel, 512/256 for confirm time, 2048/1024 for pay time and
                        // 8/4 for create time. They are set only on the local copy after the field
                        // was zeroed, and later checks in this pass test only mask 3.
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsIsEmptyItemOrderInfoPayChannelName) {
                                        dirtyFlags |= 8192L;
                                } else {
                                        dirtyFlags |= 4096L;
                                }
                        }
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsIsEmptyItemOrderInfoConfirmTime) {
                                        dirtyFlags |= 512L;
                                } else {
                                        dirtyFlags |= 256L;
                                }
                        }
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsIsEmptyItemOrderInfoPayTime) {
                                        dirtyFlags |= 2048L;
                                } else {
                                        dirtyFlags |= 1024L;
                                }
                        }
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsIsEmptyItemOrderInfoCreateTime) {
                                        dirtyFlags |= 8L;
                                } else {
                                        dirtyFlags |= 4L;
                                }
                        }
                        // Money strings are produced by the entity's own formatMoney, so they
                        // exist only when the entity is non-null; otherwise the amount views
                        // receive null text.
                        if (item != null) {
                            itemFormatMoneyItemOrderInfoItemAmount = item.formatMoney(itemOrderInfoItemAmount);
                        }
                        if (item != null) {
                            itemFormatMoneyItemOrders0SubShareEarnings = item.formatMoney(itemOrders0SubShareEarnings);
                                itemFormatMoneyItemOrders0Amount = item.formatMoney(itemOrders0Amount);
                                itemFormatMoneyItemOrders0Discount = item.formatMoney(itemOrders0Discount);
                                itemFormatMoneyItemOrders0BalanceDiscount = item.formatMoney(itemOrders0BalanceDiscount);
                                itemFormatMoneyItemOrders0ExpectRefundEarnings = item.formatMoney(itemOrders0ExpectRefundEarnings);
                                itemFormatMoneyItemOrders0SubRefundEarnings = item.formatMoney(itemOrders0SubRefundEarnings);
                        }
                        // A discount that CheckUtil.toInt reads as 0 hides the whole discount row.
                        // For example "0" or an unparsable value (if toInt maps it to 0) gives
                        // GONE, while "5" gives VISIBLE.
                        int stringsToIntItemOrders0Discount = CheckUtil.toInt(itemOrders0Discount);
                // The goods count is passed as an int format argument, and it is 0 when there is
                // no first order.
                mboundView5AndroidStringSharemallFormatTotalGoodItemOrders0SubNum = tvTotalGoods.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_total_good, itemOrders0SubNum);
                        // The balance discount follows the same zero rule as the discount above,
                        // but it controls the balance-discount row.
                        int stringsToIntItemOrders0BalanceDiscount = CheckUtil.toInt(itemOrders0BalanceDiscount);
                        // Example: if CheckUtil.isEmpty reports the pay channel name empty,
                        // tvPayType becomes GONE; a name such as "card" leaves it VISIBLE. The
                        // three time rows follow the same rule.
                        stringsIsEmptyItemOrderInfoPayChannelNameViewGONEViewVISIBLE = stringsIsEmptyItemOrderInfoPayChannelName ? View.GONE : View.VISIBLE;
                        stringsIsEmptyItemOrderInfoConfirmTimeViewGONEViewVISIBLE = stringsIsEmptyItemOrderInfoConfirmTime ? View.GONE : View.VISIBLE;
                        stringsIsEmptyItemOrderInfoPayTimeViewGONEViewVISIBLE = stringsIsEmptyItemOrderInfoPayTime ? View.GONE : View.VISIBLE;
                        stringsIsEmptyItemOrderInfoCreateTimeViewGONEViewVISIBLE = stringsIsEmptyItemOrderInfoCreateTime ? View.GONE : View.VISIBLE;
                        // The shop name is read only when the first order has a shop; otherwise
                        // tvShopName receives null text.
                        if(itemOrders0Shop != null) {
                            itemOrders0ShopName = itemOrders0Shop.getName();
                        }
                        // Example: if toInt yields 5 for the discount, the check is false, bit 16
                        // is set locally and the row shows; if it yields 0, bit 32 is set and the
                        // row is GONE.
                        boolean stringsToIntItemOrders0DiscountInt0 = stringsToIntItemOrders0Discount == 0;
                        boolean stringsToIntItemOrders0BalanceDiscountInt0 = stringsToIntItemOrders0BalanceDiscount == 0;
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsToIntItemOrders0DiscountInt0) {
                                        dirtyFlags |= 32L;
                                } else {
                                        dirtyFlags |= 16L;
                                }
                        }
                        // Same scheme for the balance discount, with bit 128 for zero and bit 64
                        // for non-zero.
                        if((dirtyFlags & 3L) != 0) {
                                if(stringsToIntItemOrders0BalanceDiscountInt0) {
                                        dirtyFlags |= 128L;
                                } else {
                                        dirtyFlags |= 64L;
                                }
                        }
                        stringsToIntItemOrders0DiscountInt0ViewGONEViewVISIBLE = stringsToIntItemOrders0DiscountInt0 ? View.GONE : View.VISIBLE;
                        stringsToIntItemOrders0BalanceDiscountInt0ViewGONEViewVISIBLE = stringsToIntItemOrders0BalanceDiscountInt0 ? View.GONE : View.VISIBLE;
                    }
        // Views are written only under the same mask used for the computation.
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value.
        if ((dirtyFlags & 3) != 0) {
            // The avatar is loaded through ImageBindingAdapter.loadHeadImage with the head URL,
            // which is null when user info is missing.
            ImageBindingAdapter.loadHeadImage(this.headImage, itemUserInfoHeadUrl);
            TextViewBindingAdapter.setText(this.tvBalanceDiscount, itemFormatMoneyItemOrders0BalanceDiscount);
            TextViewBindingAdapter.setText(this.tvAmount, itemFormatMoneyItemOrders0Amount);
            TextViewBindingAdapter.setText(this.tvExpectRefundEarnings, itemFormatMoneyItemOrders0ExpectRefundEarnings);
            TextViewBindingAdapter.setText(this.tvSubRefundEarnings, itemFormatMoneyItemOrders0SubRefundEarnings);
            TextViewBindingAdapter.setText(this.tvSubShareEarnings, itemFormatMoneyItemOrders0SubShareEarnings);
            TextViewBindingAdapter.setText(this.tvOrderNumber, mboundView15AndroidStringSharemallFormatOrderNumberItemOrderInfoOrderNo);
            TextViewBindingAdapter.setText(this.tvOrderTime, mboundView16AndroidStringSharemallFormatOrderTimeItemOrderInfoCreateTime);
            // Each time row gets its formatted text first and then its visibility; the text is set
            // even when the row ends up GONE.
            this.tvOrderTime.setVisibility(stringsIsEmptyItemOrderInfoCreateTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPayTime, mboundView17AndroidStringSharemallFormatPayTimeItemOrderInfoPayTime);
            this.tvPayTime.setVisibility(stringsIsEmptyItemOrderInfoPayTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSettlementTime, mboundView18AndroidStringSharemallFormatSettlementTimeItemOrderInfoConfirmTime);
            this.tvSettlementTime.setVisibility(stringsIsEmptyItemOrderInfoConfirmTimeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvPayType, mboundView19AndroidStringSharemallFormatPayTypeItemOrderInfoPayChannelName);
            this.tvPayType.setVisibility(stringsIsEmptyItemOrderInfoPayChannelNameViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvNickname, itemUserInfoNickname);
            TextViewBindingAdapter.setText(this.tvShopName, itemOrders0ShopName);
            TextViewBindingAdapter.setText(this.tvTotalGoods, mboundView5AndroidStringSharemallFormatTotalGoodItemOrders0SubNum);
            TextViewBindingAdapter.setText(this.tvItemAmount, itemFormatMoneyItemOrderInfoItemAmount);
            // The whole llDiscount container is shown or hidden, while the formatted amount is
            // written to tvDiscount separately.
            this.llDiscount.setVisibility(stringsToIntItemOrders0DiscountInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDiscount, itemFormatMoneyItemOrders0Discount);
            this.llBalanceDiscount.setVisibility(stringsToIntItemOrders0BalanceDiscountInt0ViewGONEViewVISIBLE);
        }
        // This runs outside the mask check, so the title bar's own pending changes are applied on
        // every pass, even when this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(this.includedTitleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
