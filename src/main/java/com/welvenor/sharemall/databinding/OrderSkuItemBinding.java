/*
 * Binds one ordered SKU row. The item supplies the image, name, specification, price, quantity,
 * label visibility and after-sales text; position sets the top padding; the click listener and
 * afterSale flag drive the after-sales text view. Each setter stores into an inherited field and
 * ORs its own bit into mDirtyFlags (item 0x1, position 0x2, listener 0x4, afterSale 0x8), while
 * invalidateAll sets 0x10. executeBindings tests each value's bit together with 0x10, so a full
 * invalidate recomputes everything and a single setter refreshes only the views that depend on it.
 * The after-sales text is chosen from the item's status through extra flag bits set earlier in the
 * same pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

public class OrderSkuItemBinding extends AfterSalesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image frame is found by id, in slot 8; slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.fl_image, 8);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout contentLayout;
    private final RoundImageView itemImage;

    public OrderSkuItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private OrderSkuItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FrameLayout)objects[8], (TextView)objects[7], (TextView)objects[5], (TextView)objects[2], (GoodsTitleSkinTextView)objects[3], (TextView)objects[6], (TextView)objects[4]);
        contentLayout = (RelativeLayout)objects[0];
        contentLayout.setTag(null);
        itemImage = (RoundImageView)objects[1];
        itemImage.setTag(null);
        applyAfterSalesText.setTag(null);
        specificationText.setTag(null);
        labelText.setTag(null);
        nameText.setTag(null);
        numText.setTag(null);
        priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four ids are accepted and unknown ids return false; a value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((OrderSkusEntity) variable);
        }
        else if (BR.position == variableId) {
            // A null Integer is allowed here, because executeBindings unboxes it with safeUnbox.
            setPosition((Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.afterSale == variableId) {
            setAfterSale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(OrderSkusEntity item) {
        this.orderSku = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }
    public void setAfterSale(Boolean afterSale) {
        // Stored in the inherited field named selected; it controls only the after-sales text's
        // visibility.
        this.selected = afterSale;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.afterSale);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter firing during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }

        java.lang.String refundStatusName = null;
        java.lang.String valueNames = null;
        // Fields are copied into locals once, so every batch below reads the same values.
        com.welvenor.baselibrary.data.entity.order.OrderSkusEntity orderSku = this.orderSku;
        boolean orderSkuIsSecKillB = false;
        boolean orderSkuStatusIs2Or3 = false;
        java.lang.Integer position = this.position;
        java.lang.String skuPrice = null;
        int orderSkuStatus = 0;
        java.lang.String orderSkuSpuName = null;
        boolean valueStatus3Boolean = false;
        android.view.View.OnClickListener doClick = this.clickListener;
        boolean positionIsFirst = false;
        boolean safeUnboxAfterSale = false;
        boolean orderSkuStatusIs2 = false;
        java.lang.Boolean afterSale = this.selected;
        int applyAfterSalesTextVisibility = 0;
        java.lang.String applyAfterSalesTextString = null;
        java.lang.String orderSkuImgUrl = null;
        java.lang.String orderSkuNum = null;

        float contentLayoutPaddingTop = 0.0F;
        java.lang.String orderSkuPrice = null;
        int labelTextVisOrderSkuIsSecKillB8 = 0;
        java.lang.String numTextStringSharemallFormatXNumOrderSkuNum = null;

        // Reads the item's fields when the item changed or everything is invalid. With a null
        // item, every string stays null, status stays 0 and isSecKill stays false.
        if ((dirtyFlags & 0x11L) != 0) {
            if(orderSku != null) {
                // read orderSku.sku_price
                skuPrice = orderSku.getSku_price();
                // read orderSku.value_names
                valueNames = orderSku.getValue_names();
                // read orderSku.img_url
                orderSkuImgUrl = orderSku.getImg_url();
                // read orderSku.num
                orderSkuNum = orderSku.getNum();
                // read orderSku.isSecKill()
                orderSkuIsSecKillB = orderSku.isSecKill();
                // read orderSku.spu_name
                orderSkuSpuName = orderSku.getSpu_name();
                // read orderSku.status
                orderSkuStatus = orderSku.getStatus();
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(orderSkuIsSecKillB) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

                // formatMoney is called on the item itself, so a null item leaves the price null.
                // In the same batch, the label is GONE whenever isSecKill() is false, so it takes
                // no space, and the quantity is formatted through sharemall_format_x_num.
                if(orderSku != null) {
                    // read orderSku.formatMoney(skuPrice)
                    orderSkuPrice = orderSku.formatMoney(skuPrice);
                }


            // read orderSkuIsSecKillB ? VISIBLE : GONE
            labelTextVisOrderSkuIsSecKillB8 = ((orderSkuIsSecKillB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read numText.getResources().getString(R.string.sharemall_format_x_num,orderSkuNum)
            numTextStringSharemallFormatXNumOrderSkuNum = numText.getResources().getString(R.string.sharemall_format_x_num, orderSkuNum);


            // read orderSkuStatus == 2
            orderSkuStatusIs2 = (orderSkuStatus) == (2);
            if((dirtyFlags & 0x400L) != 0) {
                if(orderSkuStatusIs2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Status 2 sets 0x1000; any other status sets 0x800, which makes a later batch test
            // for status 3.
            if((dirtyFlags & 0x11L) != 0) {
                if(orderSkuStatusIs2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // read ViewDataBinding.safeUnbox(position) == 0
                positionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            // Position 0 counts as first, and so does a null position, because safeUnbox turns
            // null into 0.
            if((dirtyFlags & 0x12L) != 0) {
                if(positionIsFirst) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // The first row gets d_16 top padding and every other row dp_0; for example, position
            // 3 gives dp_0.
            if(positionIsFirst) {
                    // read contentLayout.getResources().getDimension(R.dimen.d_16)
                    contentLayoutPaddingTop = contentLayout.getResources().getDimension(R.dimen.d_16);
                }
            else {
                    // read contentLayout.getResources().getDimension(R.dimen.dp_0)
                    contentLayoutPaddingTop = contentLayout.getResources().getDimension(R.dimen.dp_0);
                }


        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewDataBinding.safeUnbox(afterSale)
                safeUnboxAfterSale = ViewDataBinding.safeUnbox(afterSale);
            // safeUnbox turns a null afterSale into false, which hides the after-sales text with
            // GONE.
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxAfterSale) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read ViewDataBinding.safeUnbox(afterSale) ? VISIBLE : GONE
            applyAfterSalesTextVisibility = safeUnboxAfterSale ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read orderSkuStatus == 3
                valueStatus3Boolean = (orderSkuStatus) == (3);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

                // read (orderSkuStatus == 2) ? true : (orderSkuStatus == 3)
                orderSkuStatusIs2Or3 = orderSkuStatusIs2 ? true : valueStatus3Boolean;
            // Status 2 or 3 sets 0x400 to choose a refund-type string; any other status sets 0x200
            // to use the item's refund_status_name. For example, status 3 sets 0x800 earlier, so
            // valueStatus3Boolean is true, 0x400 follows, and sharemall_refund_type_money_good is
            // used. Status 5 instead sets 0x200 and shows refund_status_name.
            if((dirtyFlags & 0x11L) != 0) {
                if(orderSkuStatusIs2Or3) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only for statuses other than 2 and 3. A null item has status 0, so it
                // lands here and leaves the text null.
                if(orderSku != null) {
                    // read orderSku.refund_status_name
                    refundStatusName = orderSku.getRefund_status_name();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // read (orderSkuStatus == 2) ? @string/sharemall_refund_type_money : @string/sharemall_refund_type_money_good
                applyAfterSalesTextString = orderSkuStatusIs2 ? applyAfterSalesText.getResources().getString(R.string.sharemall_refund_type_money) : applyAfterSalesText.getResources().getString(R.string.sharemall_refund_type_money_good);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

                // read (orderSkuStatus == 2 || orderSkuStatus == 3) ? refund type text : orderSku.refund_status_name
                applyAfterSalesTextString = orderSkuStatusIs2Or3 ? applyAfterSalesTextString : refundStatusName;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // All item-derived views are updated together whenever bit 0x1 or 0x10 is set.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.itemImage, orderSkuImgUrl);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyAfterSalesText, applyAfterSalesTextString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationText, valueNames);

            this.labelText.setVisibility(labelTextVisOrderSkuIsSecKillB8);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderSkuSpuName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, numTextStringSharemallFormatXNumOrderSkuNum);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderSkuPrice);

        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Padding follows a position change (0x2) or a full rebind.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentLayout, contentLayoutPaddingTop);

        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The listener goes only on the after-sales text and is reattached when 0x4 or 0x10 is
            // set; null is passed through unchanged.
            this.applyAfterSalesText.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Visibility depends only on afterSale, independent of the text chosen from status.
            this.applyAfterSalesText.setVisibility(applyAfterSalesTextVisibility);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
