/*
 * Binds a points-task row. An IntegralTask supplies an icon URL, a remark and an integral value,
 * and the integral is inserted into a format string for the count text. setItem marks bit 0x1 and
 * requests a rebind, and executeBindings reads the item and writes all three views together.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class IntegralTaskItemBinding extends MineYubiItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view in this row is bound by slot, so no id lookup table is needed.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout container;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind. The field starts at -1 until
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public IntegralTaskItemBinding(final DataBindingComponent bindingComponent, View root) {
    // Four slots: the container at 0, and the image and the two texts at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IntegralTaskItemBinding(final DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.typeImage.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.remarkText.setTag(null);
    this.getNumText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      setItem((com.welvenor.baselibrary.data.entity.user.IntegralTask) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.welvenor.baselibrary.data.entity.user.IntegralTask item) {
    // The item is stored before the bit is set, so the next pass reads the new value.
    this.integralTask = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setItem during binding schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String integralTaskIntegralInt1 = null;
    java.lang.String integralTaskIntegral = null;
    com.welvenor.baselibrary.data.entity.user.IntegralTask item = integralTask;
    java.lang.String integralTaskIcon = null;
    java.lang.String integralTaskRemark = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.integral
            integralTaskIntegral = item.getIntegral();
            // read item.icon
            integralTaskIcon = item.getIcon();
            // read item.remark
            integralTaskRemark = item.getRemark();
        }


        // read @string/sharemall_format_mine_integral_get_type_num with item.integral
        integralTaskIntegralInt1 = getNumText.getResources().getString(R.string.sharemall_format_mine_integral_get_type_num, integralTaskIntegral);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The icon, remark and count are always rebound together under the 0x3 mask.
        com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.typeImage, integralTaskIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, integralTaskRemark);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getNumText, integralTaskIntegralInt1);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
