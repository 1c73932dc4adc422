/*
 * Binds one coupon row: a GoodsCoupon item, an integer status and a click listener are pushed onto
 * the name, type, rule, date, invite, price and choice views. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. Bit 0x1 is the item, 0x2 the
 * status, 0x4 the listener and 0x8 a full refresh, so the masks 0x9, 0xa and 0xc each mean "this
 * input or everything".
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class CouponItemBinding3 extends CouponChoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only iv_status is located by id, at slot 9 of the bindings array; the other slots come from
     * binding tags on the layout's views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView typeView;
    private final TextView ruleView;
    private final TextView dateView;
    private final TextView receiveView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * still matches every mask in executeBindings, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public CouponItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, matching the highest index read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, so only the setters and invalidateAll
        // mark this binding dirty; slots 6, 9, 1 and 8 become choiceView, the status image,
        // priceView and useView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (MoneyUnitTextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Tags are cleared only on views found by tag; iv_status was found by id and is left as it
        // is.
        this.choiceView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
        this.ruleView = (TextView) bindings[4];
        this.ruleView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.receiveView = (TextView) bindings[7];
        this.receiveView.setTag(null);
        this.priceView.setTag(null);
        this.useView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with everything marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already covers every input.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x8 from invalidateAll, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsCoupon) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only the flag update is synchronized; the rebind request that follows makes executeBindings
     * read the new item.
     */
    public void setItem(GoodsCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * A null status is stored as is and later unboxes to 0 through safeUnbox.
     */
    @Override
    public void setStatus(Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    /**
     * The same listener later goes to both choiceView and useView, so passing null clears it on
     * both.
     */
    public void setDoClick(View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass marks a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // inputs.
        com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon Item = mItem;
        java.lang.Integer Status = mStatus;
        java.lang.String javaLangStringItemFormatMoneySubPrice = null;
        java.lang.String javaLangStringItemReceiveNameIdreceiveViewGetResourcesGetStringR0JavaLangStringItemReceiveName = null;
        java.lang.String ruleText = null;
        Drawable drawableItemChecked = null;
        android.view.View.OnClickListener DoClick = mDoClick;
        int ruleViewTextColor = 0;
        java.lang.String itemTypeValue = null;
        java.lang.String javaLangStringItemReceiveName = null;
        java.lang.String javaLangStringItemName = null;
        java.lang.String javaLangStringItemCouponDate = null;
        int receiveViewVisibility = 0;
        java.lang.String javaLangStringItemMinPrice = null;
        boolean booleanItemChecked0 = false;
        java.lang.String itemSubPrice = null;

        // Everything derived from the item is computed only when bit 0x1 or 0x8 is set; with a
        // null item every string stays null and checked stays false, which selects the unchecked
        // icon.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read item.itemTypeValue
                    itemTypeValue = Item.getItemTypeValue();
                    // read item.receive_name
                    javaLangStringItemReceiveName = Item.getReceive_name();
                    // read item.name
                    javaLangStringItemName = Item.getName();
                    // read item.couponDate
                    javaLangStringItemCouponDate = Item.couponDate();
                    // read item.min_price
                    javaLangStringItemMinPrice = Item.getMin_price();
                    // read item.checked
                    booleanItemChecked0 = Item.isChecked();
                    // read item.sub_price
                    itemSubPrice = Item.getSub_price();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanItemChecked0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read receiveView.getResources().getString(R.string.sharemall_format_mine_coupon_invite, item.receive_name)
                javaLangStringItemReceiveNameIdreceiveViewGetResourcesGetStringR0JavaLangStringItemReceiveName = receiveView.getResources().getString(R.string.sharemall_format_mine_coupon_invite, javaLangStringItemReceiveName);

                // read CheckUtil.isEmpty(item.receive_name)
                boolean stringsIsEmptyItemReceiveName = CheckUtil.isEmpty(javaLangStringItemReceiveName);

                // read ruleView.getResources().getString(R.string.sharemall_format_can_use_rule, item.min_price)
                ruleText = ruleView.getResources().getString(R.string.sharemall_format_can_use_rule, javaLangStringItemMinPrice);

                // read item.checked ? check icon : uncheck icon
                drawableItemChecked = ViewDataBinding.getDrawableFromResource(choiceView, booleanItemChecked0
                        ? R.drawable.sharemall_icon_mine_coupon_check
                        : R.drawable.sharemall_icon_mine_coupon_un_check);
            if((dirtyFlags & 0x9L) != 0) {
                if(stringsIsEmptyItemReceiveName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read item.formatMoney(item.sub_price)
                javaLangStringItemFormatMoneySubPrice = Item != null ? Item.formatMoney(itemSubPrice) : null;

                // read CheckUtil.isEmpty(item.receive_name) ? View.GONE : View.VISIBLE
                receiveViewVisibility = stringsIsEmptyItemReceiveName ? View.GONE : View.VISIBLE;
        }
        // Example: after setStatus(1) alone the flags are 0x2; 0x2 & 0x9 is 0, so item views are
        // skipped, while 0x2 & 0xa is 0x2, so only the rule colour is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(status) == 1, the status of a coupon not used yet
                boolean statusNotUsed = ViewDataBinding.safeUnbox(Status) == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(statusNotUsed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Any status other than 1, including a null status unboxed to 0, gives gray_99.
                ruleViewTextColor = statusNotUsed ? ViewDataBinding.getColorFromResource(this.ruleView, R.color.color_333333) : ViewDataBinding.getColorFromResource(this.ruleView, R.color.gray_99);
        }
        // Runs only for the listener bit or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.choiceView.setOnClickListener(DoClick);
            this.useView.setOnClickListener(DoClick);
        }
        // Item-derived values are applied under the same mask that computed them, so locals left
        // null by a skipped block are not written.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(choiceView, drawableItemChecked);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringItemName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, itemTypeValue);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleView, ruleText);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, javaLangStringItemCouponDate);

            // The invite text is set whether or not it is shown; the next line hides the view when
            // CheckUtil.isEmpty reports the receive name empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveView, javaLangStringItemReceiveNameIdreceiveViewGetResourcesGetStringR0JavaLangStringItemReceiveName);

            this.receiveView.setVisibility(receiveViewVisibility);

            // priceView shows item.formatMoney(sub_price), not the raw sub_price string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, javaLangStringItemFormatMoneySubPrice);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Colour is applied apart from the texts, so a status change recolours the rule line
            // without rewriting it.
            this.ruleView.setTextColor(ruleViewTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind here; new data must come through
        // a setter or invalidateAll.
        return false;
    }
}
