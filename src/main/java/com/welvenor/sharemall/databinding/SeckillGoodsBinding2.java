/*
 * Binds a flash sale goods card. The image, title, price, remark, a formatted sales count and a
 * formatted earnings line come from the goods item, while the earnings views and the extension
 * text are shown only for VIP users. setItem and setIsVIP store into inherited fields, set bits
 * 0x1 and 0x2 under the lock and request a rebind. executeBindings builds the texts when the item
 * or all-bindings bit is set, and the visibilities when the item, VIP or all-bindings bit is set,
 * since visibility depends on both. Item fields that matter only for VIP are read only when the
 * flag unboxes to true.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class SeckillGoodsBinding2 extends SeckillGoodsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Four id-only views go to slots 9 to 12 and are passed to the superclass; mapBindings is sized
   * 13 to hold them.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.fl_image, 9);
    viewIdMap.put(R.id.ll_price, 10);
    viewIdMap.put(R.id.ll_bottom, 11);
    viewIdMap.put(R.id.textView14, 12);
  }

  // 0x1: item, 0x2: isVIP, 0x8: all bindings
  private long dirtyFlags = -1L;

  private final RoundImageView image;

  private final MoneyUnitTextView price;

  private final TextView earnLabel;

  private final TextView earnText;

  private final TextView dealNumText;

  public SeckillGoodsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  private SeckillGoodsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (GoodsTitleSkinTextView) bindings[2]
        );
    this.image = (RoundImageView) bindings[1];
    this.image.setTag(null);
    this.price = (MoneyUnitTextView) bindings[4];
    this.price.setTag(null);
    this.earnLabel = (android.widget.TextView) bindings[5];
    this.earnLabel.setTag(null);
    this.earnText = (android.widget.TextView) bindings[6];
    this.earnText.setTag(null);
    this.dealNumText = (android.widget.TextView) bindings[7];
    this.dealNumText.setTag(null);
    this.contentLayout.setTag(null);
    this.extensionText.setTag(null);
    this.remarkText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all-bindings bit and lies inside masks 0x9 and 0xb, so the first pass writes
      // both the texts and the visibilities.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((SeckillGoods) variable);
      }
      else if (BR.isVIP == variableId) {
        // The Boolean is stored as is, including null; null becomes false at bind time.
        setIsVIP((Boolean) variable);
      }
      else if (BR.doClick == variableId) {
        setDoClick((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setItem(SeckillGoods item) {
    this.goods = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setIsVIP(Boolean isVIP) {
    this.isVIP = isVIP;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isVIP);
    super.requestRebind();
  }
  public void setDoClick(View.OnClickListener doClick) {
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SeckillGoods item = goods;
    Boolean isVIP = this.isVIP;
    String itemTitle = null;
    String itemShowPrice = null;
    boolean itemNotEnded = false;
    String itemRemark = null;
    boolean safeUnboxIsVIP = false;
    String itemImgUrl = null;
    boolean stringsToDoubleItemShareEarningsInt0 = false;
    int isVIPItemIsEndBooleanFalseViewVISIBLEViewGONE = 0;
    String itemFormatMoneyItemShareEarnings = null;
    String dealNumTextFormatSeckillSaleItemDealNum = null;
    String itemDealNum = null;
    boolean itemIsEnd = false;
    String earnTextFormatMoneyEarnItemFormatMoneyItemShareEarnings = null;
    int isVIPStringsToDoubleItemShareEarningsInt0BooleanFalseViewVISIBLEViewGONE = 0;
    String itemShareEarnings = null;

    if ((dirtyFlags & 0x9L) != 0) {
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.showPrice
          itemShowPrice = item.getShowPrice();
          // read item.remark
          itemRemark = item.getRemark();
          // read item.img_url
          itemImgUrl = item.getImg_url();
          // read item.deal_num
          itemDealNum = item.getDeal_num();
          // read item.share_earnings
          itemShareEarnings = item.getShare_earnings();
        }

        // With a null item the deal count is null and is passed to the format string as is.
        dealNumTextFormatSeckillSaleItemDealNum = dealNumText.getResources().getString(R.string.sharemall_format_seckill_sale, itemDealNum);
        if(item != null) {
          // formatMoney is called only on a non-null item; otherwise the earnings text is built
          // from a null argument.
          itemFormatMoneyItemShareEarnings = item.formatMoney(itemShareEarnings);
        }
        earnTextFormatMoneyEarnItemFormatMoneyItemShareEarnings = earnText.getResources().getString(R.string.sharemall_format_money_earn, itemFormatMoneyItemShareEarnings);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset VIP flag hides the VIP-only
        // views.
        safeUnboxIsVIP = ViewDataBinding.safeUnbox(isVIP);
        if ((dirtyFlags & 0xbL) != 0) {
          if(safeUnboxIsVIP) {
                // For VIP, bits 0x20 and 0x800 are set together on the local snapshot, and they
                // gate the isEnd and earnings reads below.
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
          }
        }
    }
    // When not VIP, isEnd and the earnings are never read, and their defaults are never used
    // because the safeUnboxIsVIP ternaries below give false.
    if ((dirtyFlags & 0x820L) != 0) {
        if((dirtyFlags & 0x800L) != 0) {
                if (item != null) {
                    // read item.isEnd
                    itemIsEnd = item.getIsEnd();
                }
                itemNotEnded = !(itemIsEnd);
        }
        if((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // The earnings are read again because this branch also runs when only isVIP
                    // changed, in which case the item block above was skipped.
                    itemShareEarnings = item.getShare_earnings();
                }
                stringsToDoubleItemShareEarningsInt0 = CheckUtil.toDouble(itemShareEarnings) > 0.0;
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // For non-VIP users both conditions collapse to false, so the views are hidden whatever
        // the item holds.
        boolean isVIPStringsToDoubleItemShareEarningsInt0BooleanFalse = (safeUnboxIsVIP) ? (stringsToDoubleItemShareEarningsInt0) : (false);
        boolean isVIPItemIsEndBooleanFalse = (safeUnboxIsVIP) ? (itemNotEnded) : (false);
        if ((dirtyFlags & 0xbL) != 0) {
          if(isVIPStringsToDoubleItemShareEarningsInt0BooleanFalse) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        if ((dirtyFlags & 0xbL) != 0) {
          if(isVIPItemIsEndBooleanFalse) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        isVIPStringsToDoubleItemShareEarningsInt0BooleanFalseViewVISIBLEViewGONE = (isVIPStringsToDoubleItemShareEarningsInt0BooleanFalse) ? (View.VISIBLE) : (View.GONE);
        // The extension text shows only for a VIP on goods whose isEnd is false; with a null item
        // isEnd stays false, so a VIP with no item still sees it.
        isVIPItemIsEndBooleanFalseViewVISIBLEViewGONE = (isVIPItemIsEndBooleanFalse) ? (View.VISIBLE) : (View.GONE);
    }
    // Texts refresh only on an item change or a full invalidation, so toggling isVIP alone leaves
    // them and changes only the visibilities below.
    if ((dirtyFlags & 0x9L) != 0) {
      ImageBindingAdapter.loadImage(this.image, itemImgUrl);
      TextViewBindingAdapter.setText(this.price, itemShowPrice);
      TextViewBindingAdapter.setText(this.earnText, earnTextFormatMoneyEarnItemFormatMoneyItemShareEarnings);
      TextViewBindingAdapter.setText(this.dealNumText, dealNumTextFormatSeckillSaleItemDealNum);
      TextViewBindingAdapter.setText(this.remarkText, itemRemark);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
    // The label and the earnings text share one visibility value, so they appear or vanish
    // together.
    if ((dirtyFlags & 0xbL) != 0) {
      this.earnLabel.setVisibility(isVIPStringsToDoubleItemShareEarningsInt0BooleanFalseViewVISIBLEViewGONE);
      this.earnText.setVisibility(isVIPStringsToDoubleItemShareEarningsInt0BooleanFalseViewVISIBLEViewGONE);
      this.extensionText.setVisibility(isVIPItemIsEndBooleanFalseViewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
