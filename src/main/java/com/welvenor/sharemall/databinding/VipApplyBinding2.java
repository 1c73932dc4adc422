/*
 * Binds a VipApplyInfo's name, phone, remark, wechat and formatted sex into five text views, and
 * drives an included title-bar binding alongside them. setVipApplyInfo stores the item, sets bit
 * 0x2 and requests a rebind. executeBindings then takes and clears the bits, reads each property
 * only when the item is non-null, writes all five texts and finally runs the included binding.
 * invalidateAll and hasPendingBindings also forward to the included binding, so it stays in step
 * with this one.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class VipApplyBinding2 extends VipApplyBinding {

  /**
   * Eleven slots. Only slot 0, the root, declares an include, which places the
   * sharemall_include_title_bar layout at slot 6.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES.setIncludes(0, 
     new String[] { "sharemall_include_title_bar" }, 
     new int[] { 6 }, 
     new int[] { R.layout.sharemall_include_title_bar });
    // Slots 7 to 10 are found by id. Slots 0 to 5 are bound views located by tag, and slot 6 is
    // the include.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.ll_choice_sex, 7);
    VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.ll_choice_identity, 8);
    VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_identity, 9);
    VIEWS_WITH_IDS.put(com.welvenor.sharemall.R.id.tv_confirm, 10);
  }

  /**
   * The root LinearLayout from slot 0, kept here only so that its binding tag can be cleared.
   */
  private final LinearLayout rootLayout;

  // Pending-binding bits: 0x2 = item changed, 0x4 = full rebind
  private long dirtyFlags = -1L;
  public VipApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }
  private VipApplyBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[3]
      , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      );
    this.etName.setTag(null);
    this.etPhone.setTag(null);
    this.etRemark.setTag(null);
    this.etWechat.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSex.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4 and also invalidates the included title bar, so a full
        // rebind refreshes both.
        dirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because this binding's
    // executeBindings is what runs it.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.item is accepted; any other id returns false. A value that is not a VipApplyInfo
      // throws ClassCastException.
      if (BR.item == variableId) {
         setVipApplyInfo((com.welvenor.baselibrary.data.entity.vip.VipApplyInfo) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVipApplyInfo(@Nullable com.welvenor.baselibrary.data.entity.vip.VipApplyInfo Item) {
    this.vipApplyInfo = Item;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags together, so a setter called during this pass schedules another
    // one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String vipApplyInfoPhone = null;
    java.lang.String vipApplyInfoWechat = null;
    java.lang.String vipApplyInfoSexFormat = null;
    java.lang.String vipApplyInfoName = null;
    java.lang.String vipApplyInfoRemark = null;
    com.welvenor.baselibrary.data.entity.vip.VipApplyInfo vipApplyInfo = this.vipApplyInfo;

    // 0x6 means an item change or a full rebind. A null item leaves all five strings null, and
    // those nulls are written to the views.
    if ((dirtyFlags & 0x6L) != 0) {
          if (vipApplyInfo != null) {
        vipApplyInfoPhone = vipApplyInfo.getPhone();
          }
          if (vipApplyInfo != null) {
        vipApplyInfoWechat = vipApplyInfo.getWechat();
          }
          if (vipApplyInfo != null) {
        vipApplyInfoSexFormat = vipApplyInfo.getSexFormat();
          }
          if (vipApplyInfo != null) {
        vipApplyInfoName = vipApplyInfo.getName();
          }
          if (vipApplyInfo != null) {
        vipApplyInfoRemark = vipApplyInfo.getRemark();
          }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vipApplyInfoName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vipApplyInfoPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, vipApplyInfoRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWechat, vipApplyInfoWechat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, vipApplyInfoSexFormat);
    }
    // Runs outside the flag check, so the title bar executes its own pending bindings even when
    // the item has not changed.
    ViewDataBinding.executeBindingsOn(layoutTitle);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every local field, so no observed change triggers a rebind from here.
    return false;
  }
}
