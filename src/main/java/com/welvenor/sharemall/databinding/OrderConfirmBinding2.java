/*
 * Binds the order confirmation screen and sets the visibility of its balance, integral, coupon and
 * cross-border sections, plus the invoice text, from seven variables. Each setter stores its
 * value, sets its own bit in dirtyFlags and schedules a rebind. executeBindings takes and clears
 * the mask under the lock, computes only the values whose bits are set, writes them to views, then
 * runs the two included bindings. The address and click listener are not shown on views here but
 * are copied into the included address binding.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.SwitchStateButton;

public class OrderConfirmBinding2 extends OrderConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Thirty-three slots: 0 to 9 are views with no entry in the id map, 10 and 11 are the two
        // includes, and 12 to 32 are the views listed by id below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        // The first argument is the slot of the parent view. The title bar include sits under the
        // root at slot 0 and lands in slot 10. The address include sits under the linear layout at
        // slot 1 and lands in slot 11.
        includedLayouts.setIncludes(0, new String[]{"sharemall_include_title_bar"},
                new int[]{10},
                new int[]{R.layout.sharemall_include_title_bar});
        includedLayouts.setIncludes(1, new String[]{"sharemall_layout_order_address"},
                new int[]{11},
                new int[]{com.welvenor.sharemall.R.layout.sharemall_layout_order_address});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.welvenor.sharemall.R.id.et_id_card, 12);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_cross_border_tips, 13);
        viewIdMap.put(com.welvenor.sharemall.R.id.rv_data, 14);
        viewIdMap.put(com.welvenor.sharemall.R.id.ll_invoice, 15);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_coupon, 16);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_integral, 17);
        viewIdMap.put(com.welvenor.sharemall.R.id.switch_integral, 18);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_balance, 19);
        viewIdMap.put(com.welvenor.sharemall.R.id.switch_balance, 20);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_price_goods, 21);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_freight, 22);
        viewIdMap.put(com.welvenor.sharemall.R.id.ll_price_coupon, 23);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_price_coupon, 24);
        viewIdMap.put(com.welvenor.sharemall.R.id.ll_price_bargain, 25);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_price_bargain, 26);
        viewIdMap.put(com.welvenor.sharemall.R.id.ll_price_balance, 27);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_price_balance, 28);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_discount_tips, 29);
        viewIdMap.put(com.welvenor.sharemall.R.id.ll_bottom, 30);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_price_pay, 31);
        viewIdMap.put(com.welvenor.sharemall.R.id.tv_payment, 32);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout titleLayout2;
    /**
     * Child binding for the included address layout; executeBindings copies the address and the
     * click listener into it.
     */
    private final AddressItemBinding addressLayout;

    private final LinearLayout crossBorderLayout;
    /**
     * Each divider is given the same visibility value as its matching section layout in
     * executeBindings.
     */
    private final View couponDivider;
    private final View integralDivider;
    private final View balanceDivider;

    // Bit set of variables changed since the last binding pass
    private long dirtyFlags = -1;

    public OrderConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
    }

    private OrderConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, so the layout
        // must place that kind of view at that slot or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (EditText) bindings[12]
                , (AbstractSharemallTitleBarBinding) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[23]
                , (MyRecyclerView) bindings[14]
                , (SwitchStateButton) bindings[20]
                , (SwitchStateButton) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (ImageView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[32]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (MoneyUnitTextView) bindings[31]
        );
        this.llBalance.setTag(null);
        this.couponLayout.setTag(null);
        this.integralLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout2 = (LinearLayout) bindings[1];
        this.titleLayout2.setTag(null);
        this.addressLayout = (AddressItemBinding) bindings[11];
        // Registering the address include as contained ties it to this binding's lifecycle owner.
        setContainedBinding(this.addressLayout);

        this.crossBorderLayout = (LinearLayout) bindings[2];
        this.crossBorderLayout.setTag(null);
        this.couponDivider = (View) bindings[4];
        this.couponDivider.setTag(null);
        this.integralDivider = (View) bindings[6];
        this.integralDivider.setTag(null);
        this.balanceDivider = (View) bindings[8];
        this.balanceDivider.setTag(null);
        this.invoiceText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, since invalidateAll sets the bit that every visibility,
        // address and invoice block tests.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed inside the lock. A setter running during this pass
        // therefore sets its bit on the fresh mask and gets its own pass, instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass sees one consistent set of
        // values.
        AddressEntity address = this.address;
        String invoiceOrderFormString = null;
        String textUtilsIsEmptyInvoiceInvoiceContentTvInvoiceAndroidStringSharemallNoInvoice = null;
        Boolean showCoupon = mShowCoupon;
        View.OnClickListener doClick = mClickListener;
        int showIntegralViewVISIBLEViewGONE = 0;
        int showCrossBorderViewVISIBLEViewGONE = 0;
        Boolean showIntegral = mShowIntegral;
        com.welvenor.baselibrary.data.entity.InvoiceEntity invoice = mInvoice;
        boolean textUtilsIsEmptyInvoiceInvoiceContent = false;
        String invoiceInvoiceContent = null;
        Boolean showCrossBorder = mShowCrossBorder;
        int showCouponViewVISIBLEViewGONE = 0;
        int showBalanceViewVISIBLEViewGONE = 0;
        Boolean showBalance = mShowBalance;

        // 0x108 is the showBalance bit 0x8 plus the invalidateAll bit 0x100. For example, after
        // setShowBalance(null) the mask is 0x8. safeUnbox turns null into false, bit 0x2000 is
        // recorded and GONE is chosen. The integral, invoice, coupon and cross-border blocks are
        // skipped because their masks share no bit with 0x8.
        if ((dirtyFlags & 0x108L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxShowBalance = ViewDataBinding.safeUnbox(showBalance);
            if ((dirtyFlags & 0x108L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowBalance) {
                    // Branch bits from 0x200 upward live only in the local copy of the mask and
                    // are dropped when the pass ends.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            showBalanceViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowBalance ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxShowIntegral = ViewDataBinding.safeUnbox(showIntegral);
            if ((dirtyFlags & 0x110L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowIntegral) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            showIntegralViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowIntegral ? View.VISIBLE : View.GONE;
        }
        // 0x120 combines the invoice bit 0x20 with 0x100. A null invoice leaves the content null,
        // and TextUtils.isEmpty treats null and the empty string alike, so both cases take the
        // no-invoice branch.
        if ((dirtyFlags & 0x120L) != 0) {
            if(invoice != null) {
                invoiceInvoiceContent = invoice.getInvoice_content();
            }
            textUtilsIsEmptyInvoiceInvoiceContent = TextUtils.isEmpty(invoiceInvoiceContent);

            if ((dirtyFlags & 0x120L) != 0) {
                if (textUtilsIsEmptyInvoiceInvoiceContent) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxShowCoupon = ViewDataBinding.safeUnbox(showCoupon);
            if ((dirtyFlags & 0x140L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowCoupon) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            showCouponViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowCoupon ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxShowCrossBorder = ViewDataBinding.safeUnbox(showCrossBorder);
            if ((dirtyFlags & 0x180L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowCrossBorder) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            showCrossBorderViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxShowCrossBorder) ? View.VISIBLE : View.GONE;
        }
        // The order text is only needed when an invoice content is present
        if ((dirtyFlags & 0x8000L) != 0) {
            if(invoice != null) {
                invoiceOrderFormString = invoice.getOrderFormString();
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Example: an invoice with non-empty content takes its text from getOrderFormString.
            // An invoice with empty content, or no invoice at all, shows the sharemall_no_invoice
            // string read through the invoice view's resources.
            textUtilsIsEmptyInvoiceInvoiceContentTvInvoiceAndroidStringSharemallNoInvoice = textUtilsIsEmptyInvoiceInvoiceContent ? invoiceText.getResources().getString(com.welvenor.sharemall.R.string.sharemall_no_invoice) : invoiceOrderFormString;
        }

        // Views are written only for blocks whose bits are set, so one setter call touches just
        // its own views, and each divider always gets its section's value.
        if ((dirtyFlags & 0x108L) != 0) {

            this.llBalance.setVisibility(showBalanceViewVISIBLEViewGONE);
            this.balanceDivider.setVisibility(showBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.couponLayout.setVisibility(showCouponViewVISIBLEViewGONE);
            this.couponDivider.setVisibility(showCouponViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.integralLayout.setVisibility(showIntegralViewVISIBLEViewGONE);
            this.integralDivider.setVisibility(showIntegralViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // 0x102 is the address bit 0x2 plus 0x100. The child receives the value here and is
            // then bound by the executeBindingsOn call at the end of this pass.
            this.addressLayout.setAddress(address);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // 0x104 pairs the click listener bit 0x4 with 0x100.
            this.addressLayout.setClickListener(doClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.crossBorderLayout.setVisibility(showCrossBorderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.invoiceText, textUtilsIsEmptyInvoiceInvoiceContentTvInvoiceAndroidStringSharemallNoInvoice);
        }
        // Included bindings run last, so the address child is bound after it has received this
        // pass's address and listener.
        ViewDataBinding.executeBindingsOn(titleLayout);
        ViewDataBinding.executeBindingsOn(this.addressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x100 is part of every variable mask
            // in executeBindings, so all sections are recomputed. The two includes are invalidated
            // too, so their own views refresh.
            dirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        this.addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since both are run from this binding's
        // executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id to the typed setter and returns false for an id this layout
        // does not declare. A value of the wrong type fails on the cast with a ClassCastException.
        if (BR.address == variableId) {
            setAddress((AddressEntity) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.showBalance == variableId) {
            setShowBalance((Boolean) variable);
        }
        else if (BR.showIntegral == variableId) {
            setShowIntegral((Boolean) variable);
        }
        else if (BR.invoice == variableId) {
            setInvoice((InvoiceEntity) variable);
        }
        else if (BR.showCoupon == variableId) {
            setShowCoupon((Boolean) variable);
        }
        else if (BR.showCrossBorder == variableId) {
            setShowCrossBorder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(AddressEntity Address) {
        this.address = Address;
        synchronized (this) {
            // Bits in use: address 0x2, listener 0x4, balance 0x8, integral 0x10, invoice 0x20,
            // coupon 0x40, cross-border 0x80, full refresh 0x100.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener DoClick) {
        this.mClickListener = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowBalance(Boolean ShowBalance) {
        this.mShowBalance = ShowBalance;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBalance);
        super.requestRebind();
    }
    @Override
    public void setShowIntegral(Boolean ShowIntegral) {
        this.mShowIntegral = ShowIntegral;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showIntegral);
        super.requestRebind();
    }
    @Override
    public void setInvoice(com.welvenor.baselibrary.data.entity.InvoiceEntity Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.invoice);
        super.requestRebind();
    }
    @Override
    public void setShowCoupon(Boolean ShowCoupon) {
        this.mShowCoupon = ShowCoupon;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCoupon);
        super.requestRebind();
    }
    @Override
    public void setShowCrossBorder(Boolean ShowCrossBorder) {
        this.mShowCrossBorder = ShowCrossBorder;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showCrossBorder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
