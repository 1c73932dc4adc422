/*
 * Binds one goods entry to a list cell. From the item it fills the image, title, price, old price
 * and a group-count text, and from the position's parity it sets the container's horizontal
 * margins and padding. Each setter stores its value, sets a dirty bit (item 0x1, position 0x2) and
 * requests a rebind; 0x4 stands for a full refresh. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed, so a position change
 * alone leaves the texts and image untouched.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsDetailItemBinding2 extends GoodsItemBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps views that have an id but no bound value to their slot in the bindings array; id_label
   * takes slot 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.id_label, 6);
  }

  private final LinearLayout container;

  private final EquiRoundImageView image;

  private final TextView groupCount;
  private final StrikeTextView oldPrice;

  // bit flags of the bindings that still have to be evaluated; -1 marks all of them
  private long mDirtyFlags = -1L;

  public GoodsDetailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's views into 7 slots: 0 to 5 are the bound views and 6 is the
    // id-only label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            7, sIncludes, sViewsWithIds));
  }

  private GoodsDetailItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (SpecsTagFlowLayout) bindings[6]
            , (GoodsTitleSkinTextView) bindings[2]
            , (MoneyUnitTextView) bindings[4]
    );
    this.container = (LinearLayout) bindings[0];
    // mapBindings has already read the layout tags on these views; clearing them leaves each bound
    // view with no tag.
    this.container.setTag(null);
    this.image = (EquiRoundImageView) bindings[1];
    this.image.setTag(null);
    this.groupCount = (TextView) bindings[3];
    this.groupCount.setTag(null);
    this.oldPrice = (StrikeTextView) bindings[5];
    this.oldPrice.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    // Tags the root with this binding so the binding can be looked up again from the view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view, even if no setter
    // runs before it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Both masks tested in executeBindings include 0x4: 0x5 for the item block and 0x6 for the
      // position block. A full refresh therefore runs both blocks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, means a rebind is still outstanding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids this layout does not declare return false. A value of the wrong type for a known id
    // fails its cast with a ClassCastException.
    if (BR.item == variableId) {
      setItem((GoodsDetailedEntity) variable);
    } else if (BR.position == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(GoodsDetailedEntity Item) {
    this.goodsDetail = Item;
    synchronized (this) {
      // The bit is ORed in rather than assigned, so a pending position or full refresh is not
      // lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared together under the lock. A setter that runs during the
      // rest of this pass sets a fresh bit and gets another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodsDetailedEntity item = goodsDetail;
    java.lang.Integer position = this.position;
    int goodsDetailTeamNum = 0;
    float marginRight = 0f;
    java.lang.String goodsDetailTitle = null;
    java.lang.String goodsDetailShowPrice = null;
    java.lang.String stringShareMallGroupDetailGrouponNum = null;
    java.lang.String goodsDetailShowOldPrice = null;
    java.lang.String goodsDetailImgUrl = null;
    float marginLeft = 0f;
    float paddingLeft = 0f;
    float paddingRight = 0f;

    // This block runs on a new item or a full refresh. A null item leaves the texts and image URL
    // null and the team count 0, but the group-count string is still formatted, with 0.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        goodsDetailTeamNum = item.getTeam_num();
        goodsDetailTitle = item.getTitle();
        goodsDetailShowPrice = item.getShowPrice();
        goodsDetailShowOldPrice = item.getShowOldPrice();
        goodsDetailImgUrl = item.getImg_url();
      }
      stringShareMallGroupDetailGrouponNum = groupCount.getResources().getString(R.string.sharemall_groupon_detail_groupon_num, goodsDetailTeamNum);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // even and odd positions get mirrored spacing
      int positionMod2 = ViewDataBinding.safeUnbox(position) % 2;
      boolean positionMod2Is0 = positionMod2 == 0;
      boolean positionMod2Is1 = positionMod2 == 1;
      if ((dirtyFlags & 0x6L) != 0) {
        if (positionMod2Is0) {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (positionMod2Is1) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x200L;
        }
      }
      // Example: position 4 gives a divider_height left margin, d_8 left padding, dp_0 right
      // margin and d_15 right padding. Position 3 gives dp_0, d_15, divider_height and d_8.
      marginLeft = positionMod2Is0
              ? container.getResources().getDimension(R.dimen.divider_height)
              : container.getResources().getDimension(R.dimen.dp_0);
      paddingLeft = container.getResources().getDimension(positionMod2Is0 ? R.dimen.d_8 : R.dimen.d_15);
      marginRight = container.getResources().getDimension(positionMod2Is1 ? R.dimen.divider_height : R.dimen.dp_0);
      paddingRight = container.getResources().getDimension(positionMod2Is1 ? R.dimen.d_8 : R.dimen.d_15);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The margins go through the library's MarginBindingAdapter and the padding through the
      // stock ViewBindingAdapter. Both receive pixel values from getDimension.
      com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginLeft(this.container, marginLeft);
      com.welvenor.baselibrary.widget.MarginBindingAdapter.setMarginRight(this.container, marginRight);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.container, paddingLeft);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.container, paddingRight);
    }
    // The image and texts are refreshed only on item or full changes, never on a position change
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageBindingAdapter.loadImage(this.image, goodsDetailImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCount, stringShareMallGroupDetailGrouponNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, goodsDetailShowOldPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsDetailTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsDetailShowPrice);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
