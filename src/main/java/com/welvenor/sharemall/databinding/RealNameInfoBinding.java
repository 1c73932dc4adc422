/*
 * Shows either editable name and ID-number inputs or read-only card details, depending on whether
 * an OrderDetailsEntity has been set. setItem fills the two inputs from an IdCardEntity under bit
 * 0x1. setOrderDetails, under bit 0x2, switches the visibility of the inputs and text views and
 * fills the text views from the order's real_name_info. invalidateAll sets 0x4, which masks 0x5
 * and 0x6 both include. The root layout is visible when there is no order, or when the order's
 * card number is non-empty.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.user.IdCardEntity;

public class RealNameInfoBinding extends IdCardInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because all five mapped views are cast by slot index in the constructor.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout boundLayout;
    private final TextView cardNameView;
    private final TextView cardNoView;

    private long dirtyFlags = -1;

    public RealNameInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RealNameInfoBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (EditText) bindings[1]
        );
        // The two inputs are the parent's fields; the other three views are held in this class.
        this.idCardInput.setTag(null);
        this.nameInput.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.cardNameView = (TextView) bindings[2];
        this.cardNameView.setTag(null);
        this.cardNoView = (TextView) bindings[4];
        this.cardNoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, so the first pass fills the inputs and sets
            // every visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged.
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.user.IdCardEntity) variable);
        } else
        if (com.welvenor.sharemall.BR.orderDetails == variableId) {
            setOrderDetails((com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(IdCardEntity Item) {

        this.idCard = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }

    @Override
    public void setOrderDetails(OrderDetailsEntity Order) {

        // A null order has a meaning here: it selects the input mode in executeBindings.
        this.orderDetails = Order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.orderDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the parent's idCard field into a local, so the whole pass works from one value.
        IdCardEntity item = idCard;
        int inputVisibility = 0;
        boolean realNameInfoCardNoNotEmpty = false;
        String itemCardName = null;
        String realNameCardNo = null;
        boolean orderDetailsNull = false;
        int realNameViewVisibility = 0;
        OrderDetailsEntity orderDetails = this.orderDetails;
        int boundLayoutVisibility = 0;
        String realNameCardName = null;
        IdCardEntity realNameInfo = null;
        String itemCardNo = null;

        // Input text is rewritten for an item change or a full rebind; with a null item both
        // inputs get null text.
        if ((dirtyFlags & 0x5) != 0) {
                if (item != null) {
                    // read item.card_name
                    itemCardName = item.getCard_name();
                    // read item.card_no
                    itemCardNo = item.getCard_no();
                }
        }
        // Covers order changes and full rebinds. A change to the item alone leaves every
        // visibility as it was.
        if ((dirtyFlags & 0x6) != 0) {
                // read orderDetails == null
                orderDetailsNull = orderDetails == null;
            if((dirtyFlags & 0x6) != 0) {
                // These bits live only in the local copy. 0x8 marks the non-null branch and gates
                // the card-number test below; the others are not read again.
                if(orderDetailsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // An order whose real_name_info is null leaves both card texts null.
            if (orderDetails != null) {
                // read orderDetails.real_name_info
                realNameInfo = orderDetails.getReal_name_info();
            }

                // read orderDetails == null ? View.VISIBLE : View.GONE
                inputVisibility = orderDetailsNull ? View.VISIBLE : View.GONE;
                // read orderDetails == null ? View.GONE : View.VISIBLE
                realNameViewVisibility = orderDetailsNull ? View.GONE : View.VISIBLE;

                if (realNameInfo != null) {
                    // read orderDetails.real_name_info.card_no
                    realNameCardNo = realNameInfo.getCard_no();
                    // read orderDetails.real_name_info.card_name
                    realNameCardName = realNameInfo.getCard_name();
                }
        }

        // Set only when orderDetails is non-null, so the emptiness check uses real_name_info's
        // card number. Example: card_no "" or a null real_name_info gives
        // realNameInfoCardNoNotEmpty false.
        if ((dirtyFlags & 0x8) != 0) {
                // read !TextUtils.isEmpty(orderDetails.real_name_info.card_no)
                realNameInfoCardNoNotEmpty = !TextUtils.isEmpty(realNameCardNo);
        }
        // Example: a null order gives true, so the layout stays visible with the inputs. An order
        // whose card_no is empty gives false, so the whole layout is GONE.
        if ((dirtyFlags & 0x6) != 0) {
                // read orderDetails == null ? true : !TextUtils.isEmpty(orderDetails.real_name_info.card_no)
                boolean showBoundLayout = !orderDetailsNull ? realNameInfoCardNoNotEmpty : true;
            // 0x400 and 0x200 are local branch markers that no later block tests.
            if((dirtyFlags & 0x6) != 0) {
                if(showBoundLayout) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                boundLayoutVisibility = showBoundLayout ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.idCardInput, itemCardNo);
            TextViewBindingAdapter.setText(this.nameInput, itemCardName);
        }
        // The card text views get their text and visibility together, so a null order hides them
        // and also clears their text.
        if ((dirtyFlags & 0x6) != 0) {
            this.idCardInput.setVisibility(inputVisibility);
            this.nameInput.setVisibility(inputVisibility);
            this.boundLayout.setVisibility(boundLayoutVisibility);
            TextViewBindingAdapter.setText(this.cardNameView, realNameCardName);
            this.cardNameView.setVisibility(realNameViewVisibility);
            TextViewBindingAdapter.setText(this.cardNoView, realNameCardNo);
            this.cardNoView.setVisibility(realNameViewVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
