/*
 * Binds one after-sale refund row from a RefundItem: product image, name, specs, quantity, refund
 * type, status, remaining-time text and store name. One click listener is shared by the
 * contact-service and store-name texts. Each setter records its own dirty bit and requests a
 * rebind, and executeBindings takes a snapshot of the bits, derives strings only for the dirty
 * groups and writes them to the views. The item and the listener are bound separately, so
 * replacing the listener does not re-read the item.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class RefundItemBinding2 extends RefundGoodsBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The tv_comma text and the cv_time countdown have ids but no bound values. They are found by id
   * into slots 10 and 11 and handed to the parent constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private final TextView tvSpecs;

  private final TextView tvRefundType;

  private final TextView tvRefundStatus;

  private final TextView tvLeftTime;

  /**
   * Bit 0x1 is the item, 0x2 the click listener and 0x8 a full rebind. Bits 0x10 to 0x80 are
   * branch markers set only on the local copy during executeBindings.
   */
  private long mDirtyFlags = -1L;

  public RefundItemBinding2(final DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root at 0, the bound views at 1 to 9 and the id-only views at 10 and 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RefundItemBinding2(final DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (CountdownView) bindings[11]
        , (RoundImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.imageView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSpecs = (TextView) bindings[5];
    this.tvSpecs.setTag(null);
    this.tvRefundType = (TextView) bindings[6];
    this.tvRefundType.setTag(null);
    this.tvRefundStatus = (TextView) bindings[7];
    this.tvRefundStatus.setTag(null);
    this.tvLeftTime = (TextView) bindings[8];
    this.tvLeftTime.setTag(null);
    this.contactServiceText.setTag(null);
    this.goodsNameText.setTag(null);
    this.numText.setTag(null);
    this.storeNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls in both the 0x9 item mask and the 0xa listener mask, so everything is rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((RefundItem) variable);
    }
    else if (BR.doClick == variableId) {
      setDoClick((View.OnClickListener) variable);
    }
    else if (BR.hiddenFooter == variableId) {
      // The value is unboxed, so it must be a non-null Boolean.
      setHiddenFooter(((Boolean) variable).booleanValue());
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(RefundItem item) {
    this.refundItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setDoClick(View.OnClickListener doClick) {
    this.clickListener = doClick;
    synchronized(this) {
      // The bit is ORed in so that a pending item change is not dropped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.doClick);
    super.requestRebind();
  }

  public void setHiddenFooter(boolean hiddenFooter) {

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and reset under the lock, so a setter that runs during binding
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidTextUtilsIsEmptyItemNum1 = false;
    java.lang.String itemRefund_status_name = null;
    RefundItem item1 = refundItem;
    java.lang.String itemShopName = null;
    StoreEntity itemShop = null;
    java.lang.String itemValue_names = null;
    View.OnClickListener doClick = clickListener;
    java.lang.String numberFormatNumXItemNum = null;
    java.lang.String itemValue_namesTvSpecsAndroidViewResourcesGetStringSharemallFormatGoodsSpecsTipIItemValue_names = null;
    java.lang.String itemImg_url = null;
    java.lang.String tvRefundTypeAndroidViewResourcesGetStringRefundTypeMoneyGood = null;
    java.lang.String itemNum = null;
    int itemType1 = 0;
    java.lang.String numberFormatNumXItemNumTextUtilsIsEmptyItemNumItemNumInputAndroidViewResourcesGetStringRId = null;
    java.lang.String itemSpu_name = null;
    java.lang.String itemLeftTimeText = null;

    if ((dirtyFlags & 0x9L) != 0) {



        if (item1 != null) {
            // read item.refund_status_name
            itemRefund_status_name = item1.getRefund_status_name();
            // read item.shop
            itemShop = item1.getShop();
            // read item.value_names
            itemValue_names = item1.getValue_names();
            // read item.img_url
            itemImg_url = item1.getImg_url();
            // read item.num
            itemNum = item1.getNum();
            // read item.type
            itemType1 = item1.getType();
            // read item.spu_name
            itemSpu_name = item1.getSpu_name();
            // read item.leftTimeText()
            itemLeftTimeText = item1.leftTimeText();
        }
        // The store name is read only when the item has a shop. Otherwise the store text is
        // cleared to null.
        if (itemShop != null) {
            // read item.shop.name
            itemShopName = itemShop.getName();
        }


        // read @string/sharemall_format_goods_specs_tip with item.value_names
        itemValue_namesTvSpecsAndroidViewResourcesGetStringSharemallFormatGoodsSpecsTipIItemValue_names = tvSpecs.getResources().getString(R.string.sharemall_format_goods_specs_tip, itemValue_names);


        // read TextUtils.isEmpty(item.num)
        androidTextUtilsIsEmptyItemNum1 = TextUtils.isEmpty(itemNum);
        // read item.type == 2
        boolean typeIs2 = (itemType1) == (2);
        // 0x80 marks an empty num and 0x40 a present one. Only 0x40 leads to formatting below.
        if((dirtyFlags & 0x9L) != 0) {
            if(androidTextUtilsIsEmptyItemNum1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(typeIs2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read tvRefundType.getResources().getString(typeIs2 ? R.string.sharemall_vip_refund : R.string.sharemall_refund_type_money_good)
        tvRefundTypeAndroidViewResourcesGetStringRefundTypeMoneyGood = tvRefundType.getResources().getString((typeIs2) ? (R.string.sharemall_vip_refund) : (R.string.sharemall_refund_type_money_good));
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // read @string/sharemall_format_x_num with item.num
        numberFormatNumXItemNum = numText.getResources().getString(R.string.sharemall_format_x_num, itemNum);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // read TextUtils.isEmpty(item.num) ? @string/sharemall_x1 : formatted num
        numberFormatNumXItemNumTextUtilsIsEmptyItemNumItemNumInputAndroidViewResourcesGetStringRId = ((androidTextUtilsIsEmptyItemNum1)) ? (numText.getResources().getString(R.string.sharemall_x1)) : (numberFormatNumXItemNum);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.imageView, itemImg_url);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecs, itemValue_namesTvSpecsAndroidViewResourcesGetStringSharemallFormatGoodsSpecsTipIItemValue_names);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundType, tvRefundTypeAndroidViewResourcesGetStringRefundTypeMoneyGood);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStatus, itemRefund_status_name);
        // leftTimeText is read only when the item is dirty or a full rebind is pending, so this
        // text changes only on those passes.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTime, itemLeftTimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, itemSpu_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, numberFormatNumXItemNumTextUtilsIsEmptyItemNumItemNumInputAndroidViewResourcesGetStringRId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, itemShopName);
    }
    // The 0xa mask reattaches the listener when the listener changes or a full rebind is pending,
    // but not when only the item changes.
    if ((dirtyFlags & 0xaL) != 0) {

        this.contactServiceText.setOnClickListener(doClick);
        // Both texts share one listener, which must tell them apart by the view it receives.
        this.storeNameText.setOnClickListener(doClick);
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_comma, 10);
    sViewsWithIds.put(R.id.cv_time, 11);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
