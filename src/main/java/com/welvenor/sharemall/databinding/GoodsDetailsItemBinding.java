/*
 * Binds one goods-detail row. An AbsGoodsDetails item supplies the image, name, specification,
 * price and quantity text, and is also handed to an included goods-type label binding. Setting the
 * item marks a dirty bit and requests a rebind, and executeBindings later reads the item once and
 * pushes the values to the views. The included label is invalidated, checked for pending work and
 * executed together with this binding, so the two stay in step.
 */
package com.welvenor.sharemall.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GoodsDetailsItemBinding extends GoodsOrderItemBinding {

  /**
   * Records that the price layout in slot 4 hosts the included goods-type layout, whose binding is
   * placed in slot 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no bound values, rl_good_detail and tv_refund_tips, are located by id into
   * slots 8 and 9.
   */
  private static final SparseIntArray sViewsWithIds;

  private final GoodsDetailsLabelBinding includedGoodsType;

  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind. Bits 0x4 and 0x8 exist only on the
   * local copy inside executeBindings. The field starts at -1 until the constructor's
   * invalidateAll narrows it.
   */
  private long mDirtyFlags = -1L;

  public GoodsDetailsItemBinding(final DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree into a 10-slot array, using the include and id tables from
    // the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GoodsDetailsItemBinding(final DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.imageView.setTag(null);
    this.goodLayout.setTag(null);
    this.priceLayout.setTag(null);
    this.includedGoodsType = (GoodsDetailsLabelBinding) bindings[7];
    // Registers the included label as a child binding, so its lifecycle follows this one.
    setContainedBinding(this.includedGoodsType);
    this.specificationText.setTag(null);
    this.nameText.setTag(null);
    this.numText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set, and it falls inside the 0x3 mask, so every view is
        // refreshed on the next pass.
        mDirtyFlags = 0x2L;
    }
    this.includedGoodsType.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included label also counts as pending here, because this binding
    // executes it.
    if (this.includedGoodsType.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setGoodsDetails((AbsGoodsDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoodsDetails(AbsGoodsDetails item) {
    this.goodsDetails = item;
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
      // The bits are copied and cleared under the lock, so a setter that runs during binding sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned itemCustomTitle = null;
    java.lang.String itemValue_names = null;
    java.lang.String itemImg_url = null;
    java.lang.String itemNum = null;
    boolean checkUtilIsEmptyItemNum = false;
    java.lang.String itemShowPrice = null;
    com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails item = goodsDetails;
    java.lang.String itemNumText = null;
    java.lang.String numStringAndroidViewResourcesGetStringNum = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
            // read item.customTitle
            itemCustomTitle = item.getCustomTitle();
            // read item.value_names
            itemValue_names = item.getValue_names();
            // read item.showPrice
            itemShowPrice = item.getShowPrice();
            // read item.img_url
            itemImg_url = item.getImg_url();
            // read item.num
            itemNum = item.getNum();
        }


        // read CheckUtil.isEmpty(item.num)
        checkUtilIsEmptyItemNum = CheckUtil.isEmpty(itemNum);
        // Chooses the quantity branch: 0x8 when CheckUtil reports num empty, 0x4 otherwise. Only
        // the 0x4 branch builds the formatted string.
        if((dirtyFlags & 0x3L) != 0) {
            if(checkUtilIsEmptyItemNum) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    // Example: a num of "3" sets 0x4, so it is formatted by NumberUtils.formatMoney and inserted
    // into sharemall_format_x_num. An empty num skips this step and shows sharemall_x1 below.
    if ((dirtyFlags & 0x4L) != 0) {

        // read @string/sharemall_format_x_num with CheckUtil.twoDecimal(item.num)
        numStringAndroidViewResourcesGetStringNum = numText.getResources().getString(R.string.sharemall_format_x_num, com.welvenor.baselibrary.utils.NumberUtils.formatMoney(itemNum));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read CheckUtil.isEmpty(item.num) ? @string/sharemall_x1 : formatted num
        itemNumText = ((checkUtilIsEmptyItemNum)) ? (numText.getResources().getString(R.string.sharemall_x1)) : (numStringAndroidViewResourcesGetStringNum);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.imageView, itemImg_url);
        // When item is null, every text value stays null and the label also receives null.
        this.includedGoodsType.setGoodsDetails(item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationText, itemValue_names);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCustomTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, itemNumText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemShowPrice);
    }
    // This runs outside any dirty check, so the included label applies its own pending changes on
    // every pass.
    ViewDataBinding.executeBindingsOn(this.includedGoodsType);
  }
  static {
	sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(4, new String[] {"sharemall_item_goods_type"}, new int[] {7}, new int[] {R.layout.sharemall_item_goods_type});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_good_detail, 8);
    sViewsWithIds.put(R.id.tv_refund_tips, 9);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the 0 passed to super), so a field change never triggers a
    // rebind.
    return false;
  }
}
