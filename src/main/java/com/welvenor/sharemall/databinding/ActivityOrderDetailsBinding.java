/*
 * Pushes an order's fields and a logistics text into the views of an order-details layout through
 * Android data binding. The constructor maps the inflated layout into an array of slots, keeps the
 * views it writes to, and schedules a first full bind. setOrder and setLogisticsInfo store a
 * value, mark a dirty bit and request a rebind. executeBindings then takes a snapshot of those
 * bits, computes texts and visibilities only for the group that changed, writes them to the views,
 * and finally runs the three included child bindings. All pending work is tracked in one long bit
 * mask guarded by synchronizing on the binding itself.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

/**
 * 订单详情
 * ActivityOrderDetailsBinding
 */
public class ActivityOrderDetailsBinding extends OrderDetailsBinding {

    /**
     * Describes which slots of the binding array hold included layouts. It is built once in the
     * static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 45 to 53, so that mapBindings can place views that have an id but no
     * binding expression of their own.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit mask of pending work: 0x2 means the order changed, 0x8 means the logistics text changed
     * and 0x10 means a full rebind. Higher bits are set only on a local copy inside
     * executeBindings, to pick branches. It starts at -1 (all bits set), and the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * The views below are located by slot number in the constructor and written only from
     * executeBindings. They are final because the inflated layout's structure does not change.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout layoutStatus;
    @NonNull
    private final TextView tvIntegralDiscount;
    /**
     * Child binding for the included address layout. It is handed the order's address_info and
     * executes at the end of each pass of executeBindings.
     */
    @NonNull
    private final AddressItemBinding layoutOrderAddress;
    @NonNull
    private final LinearLayout layoutCutPrice;
    @NonNull
    private final TextView tvCutPrice;
    @NonNull
    private final LinearLayout layoutBalanceDiscount;
    @NonNull
    private final TextView tvBalanceDiscount;
    @NonNull
    private final LinearLayout layoutChangeAmount;
    @NonNull
    private final TextView tvChangeAmount;
    /**
     * Child binding for the included auth layout. It is handed the whole order rather than one
     * nested object.
     */
    @NonNull
    private final IdCardInfoBinding includeFillOrderAuth;
    @NonNull
    private final TextView tvNoInvoice;
    @NonNull
    private final ImageView ivStatusImage;
    @NonNull
    private final TextView tvInvoiceType;
    @NonNull
    private final TextView tvInvoiceTypeLabel;
    @NonNull
    private final TextView tvInvoiceContent;
    /**
     * Visible only when the order status is not 1. It shares its visibility value with
     * contactService.
     */
    @NonNull
    private final LinearLayout layoutWaitPay;
    @NonNull
    private final TextView tvOrderNo;
    @NonNull
    private final LinearLayout layoutCreateTime;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final LinearLayout layoutPayTime;
    @NonNull
    private final TextView tvPayTime;
    @NonNull
    private final LinearLayout layoutSendTime;
    /**
     * Shows the team's status name for group orders, and the order's own status_name otherwise.
     */
    @NonNull
    private final TextView tvStatusName;
    @NonNull
    private final TextView tvSendTime;
    @NonNull
    private final LinearLayout layoutConfirmTime;
    @NonNull
    private final TextView tvConfirmTime;
    @NonNull
    private final LinearLayout layoutCancelTime;
    /**
     * Sits inside layoutCancelTime, so it is visible only when the status is 5, even though its
     * text is always set.
     */
    @NonNull
    private final TextView tvEndTime;
    @NonNull
    private final LinearLayout layoutPayChannel;
    @NonNull
    private final TextView tvPayChannel;
    @NonNull
    private final TextView tvAmountLabel;
    /**
     * Together with tvAmountLabel, shown only when the status is 1, which is the opposite of
     * layoutWaitPay.
     */
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvLogisticsInfo;
    @NonNull
    private final TextView tvItemAmount;
    /**
     * Shows either the formatted freight or the free-shipping string, depending on whether freight
     * parses above zero.
     */
    @NonNull
    private final TextView tvFreight;
    @NonNull
    private final LinearLayout layoutCouponDiscount;
    @NonNull
    private final TextView tvCouponDiscount;
    @NonNull
    private final LinearLayout layoutIntegralDiscount;

    static {
        // 54 is the total slot count. The same number is passed to mapBindings, so adding a bound
        // view means raising both values.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Slot 0, the root, hosts the title bar include, which lands in slot 42.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"},
                new int[]{42}, new int[]{R.layout.sharemall_include_title_bar});
        // Slot 1, the status LinearLayout, hosts two includes that land in slots 43 and 44. The
        // names, slots and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(1,
                new String[]{"sharemall_layout_order_address", "sharemall_item_fill_order_auth"},
                new int[]{43, 44},
                new int[]{com.welvenor.sharemall.R.layout.sharemall_layout_order_address, com.welvenor.sharemall.R.layout.sharemall_item_fill_order_auth});
        // These slots feed the superclass constructor: for example, cv_time_group becomes the
        // CountdownView in slot 45 and rv_order becomes the RecyclerView in slot 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.cv_time_group, 45);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_logistics, 46);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_order, 47);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_coupon, 48);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_balance, 49);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_total_num, 50);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_invoice_type, 51);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy, 52);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_bottom, 53);
    }

    /**
     * Public entry point. mapBindings walks the root view once, fills a 54-element array using the
     * layout tags, sIncludes and sViewsWithIds, and hands that array to the private constructor.
     */
    public ActivityOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 1 is the number of observable local fields passed to ViewDataBinding. The remaining
        // arguments are superclass views passed by position, so their order must follow
        // OrderDetailsBinding's constructor.
        super(bindingComponent, root, 1
                , (CountdownView) bindings[45]
                , (AbstractSharemallTitleBarBinding) bindings[42]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[46]
                , (RecyclerView) bindings[47]
                , (TextView) bindings[49]
                , (TextView) bindings[37]
                , (TextView) bindings[52]
                , (TextView) bindings[48]
                , (MoneyUnitTextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[51]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[50]
        );
        // Each bound view has the tag that mapBindings used to locate it cleared after mapping,
        // which leaves the view's tag free for other uses.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[1];
        this.layoutStatus.setTag(null);
        this.tvIntegralDiscount = (TextView) bindings[10];
        this.tvIntegralDiscount.setTag(null);
        this.layoutOrderAddress = (AddressItemBinding) bindings[43];
        // Registers this binding as the container of the included address binding, linking the
        // child's rebinding to this one.
        setContainedBinding(this.layoutOrderAddress);
        this.layoutCutPrice = (LinearLayout) bindings[11];
        this.layoutCutPrice.setTag(null);
        this.tvCutPrice = (TextView) bindings[12];
        this.tvCutPrice.setTag(null);
        this.layoutBalanceDiscount = (LinearLayout) bindings[13];
        this.layoutBalanceDiscount.setTag(null);
        this.tvBalanceDiscount = (TextView) bindings[14];
        this.tvBalanceDiscount.setTag(null);
        this.layoutChangeAmount = (LinearLayout) bindings[15];
        this.layoutChangeAmount.setTag(null);
        this.tvChangeAmount = (TextView) bindings[16];
        this.tvChangeAmount.setTag(null);
        // Slot 44 is the second include declared on slot 1, after the address include in slot 43.
        this.includeFillOrderAuth = (IdCardInfoBinding) bindings[44];
        setContainedBinding(this.includeFillOrderAuth);
        this.tvNoInvoice = (TextView) bindings[18];
        this.tvNoInvoice.setTag(null);
        this.ivStatusImage = (ImageView) bindings[2];
        this.ivStatusImage.setTag(null);
        this.tvInvoiceType = (TextView) bindings[20];
        this.tvInvoiceType.setTag(null);
        this.tvInvoiceTypeLabel = (TextView) bindings[21];
        this.tvInvoiceTypeLabel.setTag(null);
        this.tvInvoiceContent = (TextView) bindings[22];
        this.tvInvoiceContent.setTag(null);
        this.layoutWaitPay = (LinearLayout) bindings[23];
        this.layoutWaitPay.setTag(null);
        this.tvOrderNo = (TextView) bindings[24];
        this.tvOrderNo.setTag(null);
        this.layoutCreateTime = (LinearLayout) bindings[25];
        this.layoutCreateTime.setTag(null);
        this.tvCreateTime = (TextView) bindings[26];
        this.tvCreateTime.setTag(null);
        this.layoutPayTime = (LinearLayout) bindings[27];
        this.layoutPayTime.setTag(null);
        this.tvPayTime = (TextView) bindings[28];
        this.tvPayTime.setTag(null);
        this.layoutSendTime = (LinearLayout) bindings[29];
        this.layoutSendTime.setTag(null);
        this.tvStatusName = (TextView) bindings[3];
        this.tvStatusName.setTag(null);
        this.tvSendTime = (TextView) bindings[30];
        this.tvSendTime.setTag(null);
        this.layoutConfirmTime = (LinearLayout) bindings[31];
        this.layoutConfirmTime.setTag(null);
        this.tvConfirmTime = (TextView) bindings[32];
        this.tvConfirmTime.setTag(null);
        this.layoutCancelTime = (LinearLayout) bindings[33];
        this.layoutCancelTime.setTag(null);
        this.tvEndTime = (TextView) bindings[34];
        this.tvEndTime.setTag(null);
        this.layoutPayChannel = (LinearLayout) bindings[35];
        this.layoutPayChannel.setTag(null);
        this.tvPayChannel = (TextView) bindings[36];
        this.tvPayChannel.setTag(null);
        this.tvAmountLabel = (TextView) bindings[38];
        this.tvAmountLabel.setTag(null);
        this.tvAmount = (TextView) bindings[39];
        this.tvAmount.setTag(null);
        this.tvLogisticsInfo = (TextView) bindings[4];
        this.tvLogisticsInfo.setTag(null);
        this.tvItemAmount = (TextView) bindings[5];
        this.tvItemAmount.setTag(null);
        this.tvFreight = (TextView) bindings[6];
        this.tvFreight.setTag(null);
        this.layoutCouponDiscount = (LinearLayout) bindings[7];
        this.layoutCouponDiscount.setTag(null);
        this.tvCouponDiscount = (TextView) bindings[8];
        this.tvCouponDiscount.setTag(null);
        this.layoutIntegralDiscount = (LinearLayout) bindings[9];
        this.layoutIntegralDiscount.setTag(null);
        // These five are superclass fields from slots passed to super. Their tags are cleared here
        // as well because executeBindings writes to them.
        this.contactService.setTag(null);
        this.goodSum.setTag(null);
        this.invoiceTitle.setTag(null);
        this.orderFunction1.setTag(null);
        this.orderFunction2.setTag(null);
        // Attaches this binding to the root view. invalidateAll must come after every field is
        // assigned, because it calls into the three child bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on other threads. Plain assignment
        // is enough because 0x10 alone matches both the 0x12 and 0x18 masks in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        // Invalidates the children too, so a full rebind also refreshes the title bar, address and
        // auth layouts.
        this.titleLayout.invalidateAll();
        this.layoutOrderAddress.invalidateAll();
        this.includeFillOrderAuth.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child in turn. A pending
        // change inside layoutOrderAddress alone still returns true even when mDirtyFlags is 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderAddress.hasPendingBindings()) {
            return true;
        }
        if (includeFillOrderAuth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a layout variable id to its typed setter, and the cast throws ClassCastException
        // on a value of the wrong type. It returns false for any id this layout does not declare,
        // so the caller can tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrder((OrderDetailsEntity) variable);
        } else if (BR.doClick == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.logisticsInfo == variableId) {
            setLogisticsInfo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderDetailsEntity item) {
        // The field is written before the bit is set, so executeBindings, which reads this.order
        // after taking the bits, sees the new order. null is accepted: every getter is then
        // skipped and the locals in executeBindings keep their defaults.
        this.order = item;
        synchronized (this) {
            // Bit 0x2 is covered by the 0x12 mask only, so an order change recomputes every
            // order-driven view but not the logistics text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.item. requestRebind coalesces several setter calls made before
        // the next frame into one executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener doClick) {
    }

    @Override
    public void setLogisticsInfo(@Nullable String logisticsInfo) {
        // Stores the logistics text and then marks bit 0x8.
        this.logisticsInfo = logisticsInfo;
        // Bit 0x8 is covered by the 0x18 mask only, so a logistics change skips all order work and
        // rewrites just tvLogisticsInfo.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.logisticsInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A setter that runs while this method is
        // working therefore marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so that every view in this pass is built from the
        // same order and text.
        OrderDetailsEntity order = this.order;
        String logisticsInfo = this.logisticsInfo;
        // These defaults are what the views receive when the order or a nested object is null:
        // null text, 0 for ints and false for flags. View.VISIBLE is also 0, but every visibility
        // is assigned inside the order block before it is used.
        String orderLeftButtonStr = null;
        int orderStatus = 0;
        AddressEntity orderAddressInfo = null;
        InvoiceEntity orderInvoiceInfo = null;
        OrderDetailsEntity.OrderBean orderInfo = null;
        int orderStatusImage = 0;
        String orderRightButtonStr = null;
        String orderAmount = null;
        boolean orderIsGroupOrder = false;
        boolean invoiceInfoIsNull = false;
        String invoiceFormatType = null;
        String invoiceContent = null;
        String invoiceType = null;
        String orderNo = null;
        String endTime = null;
        String cutPrice = null;
        String changeAmountDisplay = null;
        String payChannelName = null;
        String itemAmount = null;
        String confirmTime = null;
        String integralDiscount = null;
        String orderInfoAmount = null;
        String sendTime = null;
        String balanceDiscount = null;
        String couponDiscount = null;
        String payTime = null;
        String freight = null;
        String createTime = null;
        String formattedAmount = null;
        String formattedOrderInfoAmount = null;
        String formattedCutPrice = null;
        String formattedItemAmount = null;
        String formattedIntegralDiscount = null;
        String formattedBalanceDiscount = null;
        String formattedCouponDiscount = null;
        String formattedFreight = null;
        String cutPriceText = null;
        String integralDiscountText = null;
        String balanceDiscountText = null;
        String couponDiscountText = null;
        boolean freightPositive = false;
        String freightText = null;
        String orderStatusName = null;
        GrouponTeamEntity orderTeamInfo = null;
        String teamStatusName = null;
        String statusNameText = null;
        String invoiceText = null;
        boolean logisticsInfoIsEmpty = false;
        String logisticsText = null;
        int leftButtonVisibility = 0;
        int rightButtonVisibility = 0;
        int cancelTimeVisibility = 0;
        int notWaitPayVisibility = 0;
        int waitPayVisibility = 0;
        int invoiceVisibility = 0;
        int changeAmountVisibility = 0;
        int payChannelVisibility = 0;
        int confirmTimeVisibility = 0;
        int sendTimeVisibility = 0;
        int payTimeVisibility = 0;
        int createTimeVisibility = 0;
        int cutPriceVisibility = 0;
        int integralDiscountVisibility = 0;
        int balanceDiscountVisibility = 0;
        int couponDiscountVisibility = 0;
        // 0x12: order changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null order every value here stays at its default. For example, status 0
            // matches neither 1 nor 5, so both the cancel-time row and the wait-pay amount stay
            // hidden.
            if (order != null) {
                orderLeftButtonStr = order.getLeftButtonStr();
                orderStatus = order.getStatus();
                orderAddressInfo = order.getAddress_info();
                orderInvoiceInfo = order.getInvoice_info();
                orderInfo = order.getOrder_info();
                orderStatusImage = order.getStatusImage();
                orderRightButtonStr = order.getRightButtonStr();
                orderAmount = order.getAmount();
                orderIsGroupOrder = order.isGroupOrder();
            }
            // Records on the local mask which status source is needed: 0x40000000 later fetches
            // the team's status name and 0x20000000 the order's own status_name. Only the one that
            // is shown is read.
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderIsGroupOrder) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            boolean leftButtonIsEmpty = CheckUtil.isEmpty(orderLeftButtonStr);
            // Status 5 shows the cancel-time row. Status 1 shows the amount label and amount, and
            // hides layoutWaitPay and contactService.
            boolean orderCancelled = orderStatus == 5;
            boolean orderWaitPay = orderStatus == 1;
            // Decides both the visibility of the invoice views and the text of tvNoInvoice.
            invoiceInfoIsNull = orderInvoiceInfo == null;
            boolean rightButtonIsEmpty = CheckUtil.isEmpty(orderRightButtonStr);
            if ((dirtyFlags & 0x12L) != 0) {
                if (leftButtonIsEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderCancelled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderWaitPay) {
                    dirtyFlags |= 0x100L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // When invoice_info is present, bit 0x8000000 is set, which later triggers reading
                // invoice_type.
                if (invoiceInfoIsNull) {
                    dirtyFlags |= 0x10000000L | 0x40000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (rightButtonIsEmpty) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if (orderInvoiceInfo != null) {
                invoiceFormatType = orderInvoiceInfo.getFormatType();
                invoiceContent = orderInvoiceInfo.getInvoice_content();
            }
            // A null order_info leaves every time, discount and amount string null, so all the
            // time rows hide.
            if (orderInfo != null) {
                orderNo = orderInfo.getOrder_no();
                endTime = orderInfo.getEnd_time();
                cutPrice = orderInfo.getCut_price();
                // Used directly as the row's text, and its being null alone decides whether the
                // change-amount row shows.
                changeAmountDisplay = orderInfo.changeAmountDisplay();
                payChannelName = orderInfo.getPay_channel_name();
                itemAmount = orderInfo.getItem_amount();
                confirmTime = orderInfo.getConfirm_time();
                integralDiscount = orderInfo.getIntegral_discount();
                orderInfoAmount = orderInfo.getAmount();
                sendTime = orderInfo.getSend_time();
                balanceDiscount = orderInfo.getBalance_discount();
                couponDiscount = orderInfo.getCoupon_discount();
                payTime = orderInfo.getPay_time();
                freight = orderInfo.getFreight();
                createTime = orderInfo.getCreate_time();
            }
            if (order != null) {
                // goodSum shows order.getAmount() through the order's formatMoney, while tvAmount
                // shows order_info's amount through NumberUtils.formatMoney. These are separate
                // values with separate formatters.
                formattedAmount = order.formatMoney(orderAmount);
            }
            // Optional rows are removed from layout rather than left as blank space.
            leftButtonVisibility = leftButtonIsEmpty ? View.GONE : View.VISIBLE;
            cancelTimeVisibility = orderCancelled ? View.VISIBLE : View.GONE;
            notWaitPayVisibility = orderWaitPay ? View.GONE : View.VISIBLE;
            waitPayVisibility = orderWaitPay ? View.VISIBLE : View.GONE;
            invoiceVisibility = invoiceInfoIsNull ? View.GONE : View.VISIBLE;
            rightButtonVisibility = rightButtonIsEmpty ? View.GONE : View.VISIBLE;
            // The discount and freight strings are converted to numbers only to test them against
            // zero. The displayed text is built from the original string through formatMoney.
            double cutPriceValue = CheckUtil.toDouble(cutPrice);
            boolean changeAmountIsNull = changeAmountDisplay == null;
            boolean payChannelIsEmpty = CheckUtil.isEmpty(payChannelName);
            boolean confirmTimeIsEmpty = CheckUtil.isEmpty(confirmTime);
            double integralDiscountValue = CheckUtil.toDouble(integralDiscount);
            formattedOrderInfoAmount = NumberUtils.formatMoney(orderInfoAmount);
            boolean sendTimeIsEmpty = CheckUtil.isEmpty(sendTime);
            double balanceDiscountValue = CheckUtil.toDouble(balanceDiscount);
            double couponDiscountValue = CheckUtil.toDouble(couponDiscount);
            boolean payTimeIsEmpty = CheckUtil.isEmpty(payTime);
            double freightValue = CheckUtil.toDouble(freight);
            // Each time row hides when its string is empty, as judged by CheckUtil.isEmpty. For
            // example, an unpaid order whose pay_time is empty has layoutPayTime set to GONE.
            boolean createTimeIsEmpty = CheckUtil.isEmpty(createTime);
            if ((dirtyFlags & 0x12L) != 0) {
                if (changeAmountIsNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (payChannelIsEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (confirmTimeIsEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (sendTimeIsEmpty) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (payTimeIsEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (createTimeIsEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if (order != null) {
                // Formatted even for zero discounts. That text is still written, but its row is
                // GONE.
                formattedCutPrice = order.formatMoney(cutPrice);
                formattedItemAmount = order.formatMoney(itemAmount);
                formattedIntegralDiscount = order.formatMoney(integralDiscount);
                formattedBalanceDiscount = order.formatMoney(balanceDiscount);
                formattedCouponDiscount = order.formatMoney(couponDiscount);
            }
            // For example, a cut_price of "5" gives 5.0, so layoutCutPrice is VISIBLE; "0.00"
            // gives 0.0 and the row is GONE. Negative values are hidden as well.
            boolean cutPricePositive = cutPriceValue > 0.0;
            changeAmountVisibility = changeAmountIsNull ? View.GONE : View.VISIBLE;
            payChannelVisibility = payChannelIsEmpty ? View.GONE : View.VISIBLE;
            confirmTimeVisibility = confirmTimeIsEmpty ? View.GONE : View.VISIBLE;
            boolean integralDiscountPositive = integralDiscountValue > 0.0;
            sendTimeVisibility = sendTimeIsEmpty ? View.GONE : View.VISIBLE;
            boolean balanceDiscountPositive = balanceDiscountValue > 0.0;
            boolean couponDiscountPositive = couponDiscountValue > 0.0;
            payTimeVisibility = payTimeIsEmpty ? View.GONE : View.VISIBLE;
            // Kept outside the block as a field-wide local because the freight text chosen later,
            // under the 0x12 test, depends on it.
            freightPositive = freightValue > 0.0;
            createTimeVisibility = createTimeIsEmpty ? View.GONE : View.VISIBLE;
            // All four discount rows share the sharemall_discount_price format, each with its
            // formatted amount as the argument. Resources are taken from each target view.
            cutPriceText = tvCutPrice.getResources().getString(
                    com.welvenor.sharemall.R.string.sharemall_discount_price, formattedCutPrice);
            integralDiscountText = tvIntegralDiscount.getResources().getString(
                    com.welvenor.sharemall.R.string.sharemall_discount_price, formattedIntegralDiscount);
            balanceDiscountText = tvBalanceDiscount.getResources().getString(
                    com.welvenor.sharemall.R.string.sharemall_discount_price, formattedBalanceDiscount);
            couponDiscountText = tvCouponDiscount.getResources().getString(
                    com.welvenor.sharemall.R.string.sharemall_discount_price, formattedCouponDiscount);
            if ((dirtyFlags & 0x12L) != 0) {
                if (cutPricePositive) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (integralDiscountPositive) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (balanceDiscountPositive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (couponDiscountPositive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Bit 0x100000000 is set only when freight is above zero, and it is what later
                // allows formatting the freight. Otherwise the free-shipping string is used.
                if (freightPositive) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            cutPriceVisibility = cutPricePositive ? View.VISIBLE : View.GONE;
            integralDiscountVisibility = integralDiscountPositive ? View.VISIBLE : View.GONE;
            balanceDiscountVisibility = balanceDiscountPositive ? View.VISIBLE : View.GONE;
            couponDiscountVisibility = couponDiscountPositive ? View.VISIBLE : View.GONE;
        }
        // 0x18: logistics info changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on bit 0x8 or 0x10, independently of the order block.
            logisticsInfoIsEmpty = CheckUtil.isEmpty(logisticsInfo);
            if ((dirtyFlags & 0x18L) != 0) {
                if (logisticsInfoIsEmpty) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // The branch bits exist only in the local dirtyFlags. mDirtyFlags was already cleared, so
        // these bits never carry over into the next pass.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (order != null) {
                formattedFreight = order.formatMoney(freight);
            }
        }
        // Reached for non-group orders, and also when the order is null, because orderIsGroupOrder
        // then stays false; in that case the name stays null.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (order != null) {
                orderStatusName = order.getStatus_name();
            }
        }
        // Fetches the invoice type that tvNoInvoice shows whenever an invoice is present.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (orderInvoiceInfo != null) {
                invoiceType = orderInvoiceInfo.getInvoice_type();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, when CheckUtil.isEmpty reports the text as empty, the
            // sharemall_order_logistics_not string is shown; any other text is shown as it is.
            if (logisticsInfoIsEmpty) {
                logisticsText = tvLogisticsInfo.getResources().getString(com.welvenor.sharemall.R.string.sharemall_order_logistics_not);
            } else {
                logisticsText = logisticsInfo;
            }
        }
        // Group orders read team_info. A null team info leaves teamStatusName null, so
        // tvStatusName gets null text.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (order != null) {
                orderTeamInfo = order.getTeam_info();
            }
            if (orderTeamInfo != null) {
                teamStatusName = orderTeamInfo.getStatus_name();
            }
        }
        // These three texts are chosen here, after the branch lookups, because each depends on a
        // value fetched only under one of those bits.
        if ((dirtyFlags & 0x12L) != 0) {
            if (invoiceInfoIsNull) {
                invoiceText = tvNoInvoice.getResources().getString(com.welvenor.sharemall.R.string.sharemall_no_invoice);
            } else {
                invoiceText = invoiceType;
            }
            if (orderIsGroupOrder) {
                statusNameText = teamStatusName;
            } else {
                statusNameText = orderStatusName;
            }
            if (freightPositive) {
                freightText = formattedFreight;
            } else {
                freightText = tvFreight.getResources().getString(com.welvenor.sharemall.R.string.sharemall_free_shipping);
            }
        }
        // Every order-driven view is written together under the 0x12 mask. Views whose row is GONE
        // still get fresh text, so they are correct if they are shown later.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvIntegralDiscount, integralDiscountText);
            // Hands the address to the child binding, which applies it when executeBindingsOn runs
            // it below.
            this.layoutOrderAddress.setAddress(orderAddressInfo);
            this.layoutCutPrice.setVisibility(cutPriceVisibility);
            TextViewBindingAdapter.setText(this.tvCutPrice, cutPriceText);
            this.layoutBalanceDiscount.setVisibility(balanceDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvBalanceDiscount, balanceDiscountText);
            this.layoutChangeAmount.setVisibility(changeAmountVisibility);
            TextViewBindingAdapter.setText(this.tvChangeAmount, changeAmountDisplay);
            this.includeFillOrderAuth.setOrderDetails(order);
            TextViewBindingAdapter.setText(this.tvNoInvoice, invoiceText);
            // The status image comes from a resource id that stays 0 when the order is null.
            ImageBindingAdapter.setImageResource(this.ivStatusImage, orderStatusImage);
            TextViewBindingAdapter.setText(this.tvInvoiceType, invoiceFormatType);
            // The invoice type, its label, the content and invoiceTitle all share
            // invoiceVisibility, so they disappear together when invoice_info is null, and
            // tvNoInvoice then shows the no-invoice text.
            this.tvInvoiceType.setVisibility(invoiceVisibility);
            this.tvInvoiceTypeLabel.setVisibility(invoiceVisibility);
            TextViewBindingAdapter.setText(this.tvInvoiceContent, invoiceContent);
            this.tvInvoiceContent.setVisibility(invoiceVisibility);
            // layoutWaitPay and contactService use notWaitPayVisibility, while tvAmountLabel and
            // tvAmount use the opposite waitPayVisibility. Exactly one of the two groups shows for
            // any status.
            this.layoutWaitPay.setVisibility(notWaitPayVisibility);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNo);
            this.layoutCreateTime.setVisibility(createTimeVisibility);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            this.layoutPayTime.setVisibility(payTimeVisibility);
            TextViewBindingAdapter.setText(this.tvPayTime, payTime);
            this.layoutSendTime.setVisibility(sendTimeVisibility);
            TextViewBindingAdapter.setText(this.tvStatusName, statusNameText);
            TextViewBindingAdapter.setText(this.tvSendTime, sendTime);
            this.layoutConfirmTime.setVisibility(confirmTimeVisibility);
            TextViewBindingAdapter.setText(this.tvConfirmTime, confirmTime);
            this.layoutCancelTime.setVisibility(cancelTimeVisibility);
            TextViewBindingAdapter.setText(this.tvEndTime, endTime);
            this.layoutPayChannel.setVisibility(payChannelVisibility);
            TextViewBindingAdapter.setText(this.tvPayChannel, payChannelName);
            this.tvAmountLabel.setVisibility(waitPayVisibility);
            TextViewBindingAdapter.setText(this.tvAmount, formattedOrderInfoAmount);
            this.tvAmount.setVisibility(waitPayVisibility);
            TextViewBindingAdapter.setText(this.tvItemAmount, formattedItemAmount);
            // For example, a freight of "0" shows the free-shipping string, while "12" shows the
            // value formatted by the order's formatMoney.
            TextViewBindingAdapter.setText(this.tvFreight, freightText);
            this.layoutCouponDiscount.setVisibility(couponDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvCouponDiscount, couponDiscountText);
            this.layoutIntegralDiscount.setVisibility(integralDiscountVisibility);
            this.contactService.setVisibility(notWaitPayVisibility);
            TextViewBindingAdapter.setText(this.goodSum, formattedAmount);
            this.invoiceTitle.setVisibility(invoiceVisibility);
            // Each button hides when its label is empty. An order with only a right label shows a
            // single button.
            TextViewBindingAdapter.setText(this.orderFunction1, orderLeftButtonStr);
            this.orderFunction1.setVisibility(leftButtonVisibility);
            TextViewBindingAdapter.setText(this.orderFunction2, orderRightButtonStr);
            this.orderFunction2.setVisibility(rightButtonVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The only view tied to the 0x18 mask, so a logistics-only update touches nothing
            // else.
            TextViewBindingAdapter.setText(this.tvLogisticsInfo, logisticsText);
        }
        // The children run last, after setAddress and setOrderDetails have handed them new values.
        // They run on every pass because each child keeps its own dirty state.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.layoutOrderAddress);
        executeBindingsOn(this.includeFillOrderAuth);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
