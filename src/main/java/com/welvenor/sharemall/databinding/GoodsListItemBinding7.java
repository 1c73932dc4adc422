/*
 * Binds one cell of a two-column goods list. A GoodsListEntity supplies the cover image, title,
 * price and original price, while the adapter position sets the cell's outer margins. Item and
 * position each have their own setter and dirty bit, so changing one rebinds only its own views.
 * invalidateAll sets a bit that both masks cover.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsListItemBinding7 extends GoodsListItemBinding6 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The label flow layout has an id but no bound values, so it is found by id into slot 5 and
   * handed to the parent.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private final EquiRoundImageView ivCover;

  private final StrikeTextView tvOriginalPrice;

  /**
   * Bit 0x1 is the item, 0x2 the position and 0x4 a full rebind. Higher bits are set only on the
   * local copy in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public GoodsListItemBinding7(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GoodsListItemBinding7(final DataBindingComponent bindingComponent, View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (SpecsTagFlowLayout) bindings[5]
        , (GoodsTitleSkinTextView) bindings[2]
        , (MoneyUnitTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCover = (EquiRoundImageView) bindings[1];
    this.ivCover.setTag(null);
    this.tvOriginalPrice = (StrikeTextView) bindings[4];
    this.tvOriginalPrice.setTag(null);
    this.goodNameText.setTag(null);
    this.goodPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both the 0x5 item mask and the 0x6 position mask, so both margins and
        // content are refreshed.
        mDirtyFlags = 0x4L;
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
    // Each value must have the cast type, otherwise a ClassCastException is thrown here.
    if (BR.item == variableId) {
      setItem((com.welvenor.baselibrary.data.entity.good.GoodsListEntity) variable);
    }
    else if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.welvenor.baselibrary.data.entity.good.GoodsListEntity item) {
    this.goodsList = item;
    // The bit is ORed in so that a pending position change is not dropped.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setPosition(java.lang.Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read into locals once, so the whole pass sees one consistent item and
    // position.
    com.welvenor.baselibrary.data.entity.good.GoodsListEntity item = goodsList;
    java.lang.Integer position1 = position;
    java.lang.String itemTitle = null;
    float rightMargin = 0.0F;
    float leftMargin = 0.0F;
    java.lang.String itemShowPrice = null;
    java.lang.String itemImg_url = null;
    float topMargin = 0.0F;
    java.lang.String itemOriginal_price = null;

    // A null item leaves all four strings null, which clears the texts and passes null to the
    // image loader.
    if ((dirtyFlags & 0x5L) != 0 && item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.showPrice
        itemShowPrice = item.getShowPrice();
        // read item.img_url
        itemImg_url = item.getImg_url();
        // read item.original_price
        itemOriginal_price = item.getOriginal_price();
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // read ViewDataBinding.safeUnbox(position)
        int positionValue = ViewDataBinding.safeUnbox(position1);
        // read position < 2
        boolean positionLtInt2 = (positionValue) < (2);
        // read position % 2
        int positionMod2 = (positionValue) % (2);
        if((dirtyFlags & 0x6L) != 0) {
            if(positionLtInt2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // first row gets a top margin, later rows none
        topMargin = ((positionLtInt2)) ? (rootLayout.getResources().getDimension(R.dimen.d_12)) : (rootLayout.getResources().getDimension(R.dimen.dp_0));
        // A negative odd position leaves a remainder of -1, which matches neither test, so both
        // sides fall back to d_5.
        boolean positionMod2Is0 = (positionMod2) == (0);
        boolean positionMod2Is1 = (positionMod2) == (1);
        if((dirtyFlags & 0x6L) != 0) {
            if(positionMod2Is0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(positionMod2Is1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // outer side of each column gets the wider margin
        leftMargin = rootLayout.getResources().getDimension((positionMod2Is0) ? (R.dimen.d_12) : (R.dimen.d_5));
        rightMargin = rootLayout.getResources().getDimension((positionMod2Is1) ? (R.dimen.d_12) : (R.dimen.d_5));
    }
    // Margins are reapplied only when the position is dirty or a full rebind is pending, so an
    // item change alone leaves the layout untouched.
    if ((dirtyFlags & 0x6L) != 0) {

        com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginLeft(this.rootLayout, leftMargin);
        com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginRight(this.rootLayout, rightMargin);
        com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginTop(this.rootLayout, topMargin);
    }
    // Content views are rebound only when the item is dirty or a full rebind is pending, so a
    // position change alone does not reload the image.
    if ((dirtyFlags & 0x5L) != 0) {

        com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivCover, itemImg_url);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, itemOriginal_price);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameText, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPriceText, itemShowPrice);
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_label, 5);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
}
