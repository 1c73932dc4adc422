/*
 * Concrete binding for an order payment screen: a LinearLayout root with the shared title bar, a
 * countdown, three payment-method check boxes, and price and confirm texts. setOrder stores the
 * OrderPayEntity, marks it dirty and schedules a rebind. executeBindings then reads the display
 * price, formats the confirm label with it and writes both texts before binding the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.sharemall.BR;

public class PayOrderBinding2 extends PayOrderBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root holding the include, slots 1 and 2 hold the two views bound without ids,
    // slot 3 is the title binding, and slots 4 to 9 are id-mapped views.
    includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{3}, new int[]{R.layout.sharemall_include_title_bar});
    viewsWithIds.put(com.welvenor.sharemall.R.id.tv_tip, 4);
    viewsWithIds.put(com.welvenor.sharemall.R.id.cv_time, 5);
    viewsWithIds.put(com.welvenor.sharemall.R.id.tv_digital_price, 6);
    viewsWithIds.put(com.welvenor.sharemall.R.id.cb_pay_wechat, 7);
    viewsWithIds.put(com.welvenor.sharemall.R.id.cb_pay_ali, 8);
    viewsWithIds.put(com.welvenor.sharemall.R.id.cb_pay_digital, 9);
  }

  /**
   * Bit 0x1 marks a changed order and 0x4 a full invalidation; starting at -1 sets every bit.
   */
  private long mDirtyFlags = -1;

  private final AbstractSharemallTitleBarBinding layoutTitle;

  public PayOrderBinding2( DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private PayOrderBinding2( DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[8]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[7]
        , (CountdownView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.llContent.setTag(null);
    this.layoutTitle = (AbstractSharemallTitleBarBinding) bindings[3];
    // Registers the title bar as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.layoutTitle);
    this.tvConfirm.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
          setOrder((OrderPayEntity) variable);
      }
      else if (BR.doClick == variableId) {
          setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

      @Override
    public void setOrder(OrderPayEntity Item) {
                        this.mOrder = Item;
                    synchronized(this) {
                // Sets the order bit under the lock so a concurrent executeBindings snapshot
                // cannot lose it; the rebind runs later, not inside this call.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
    }

    public void setClickListener(View.OnClickListener DoClick) {
        }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String orderGetShowPrice = null;
        java.lang.String tvConfirmConfirmPayText = null;
        com.welvenor.baselibrary.data.entity.order.OrderPayEntity order = mOrder;

        // Mask 0x5 joins the order bit and the invalidate bit. After setOrder alone, dirtyFlags is
        // 0x1, and 0x1 & 0x5 = 0x1, so the texts are rebuilt; a dirtyFlags of 0x2 would skip them.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order the price stays null and is still passed as the format
                // argument for the confirm text.
                if (order != null) {
                    // read order.getShowPrice()
                    orderGetShowPrice = order.getShowPrice();
                }
                        tvConfirmConfirmPayText = tvConfirm.getResources()
                .getString(com.welvenor.sharemall.R.string.sharemall_confirm_pay, orderGetShowPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmConfirmPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderGetShowPrice);
        }
    // The title bar is bound last, on every pass, whether or not the order changed.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
