/*
 * Fills the text, visibility and alpha of five views from a GoodsDetailedEntity and an isVIP flag.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, turns the entity's flags into local branch
 * bits and computes every label before it writes to any view. The views come from a 22-slot array
 * built by mapBindings, whose casts feed the superclass constructor. setVariable accepts
 * groupJoinNum, but it has no effect.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GoodsDetailBinding3 extends GoodsDetailBinding2 {

  /**
   * No included layouts, so mapBindings has no include slots to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps view ids to binding slots 5 to 21. Slots 0 to 4 are not listed, so mapBindings finds
   * those views by their binding tags instead of by id.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.ll_bottom, 5);
    VIEWS_WITH_IDS.put(R.id.tv_server, 6);
    VIEWS_WITH_IDS.put(R.id.tv_status, 7);
    VIEWS_WITH_IDS.put(R.id.tv_end, 8);
    VIEWS_WITH_IDS.put(R.id.xrv_data, 9);
    VIEWS_WITH_IDS.put(R.id.top_view, 10);
    VIEWS_WITH_IDS.put(R.id.rl_title_bar, 11);
    VIEWS_WITH_IDS.put(R.id.iv_back, 12);
    VIEWS_WITH_IDS.put(R.id.iv_more, 13);
    VIEWS_WITH_IDS.put(R.id.iv_shop_car, 14);
    VIEWS_WITH_IDS.put(R.id.ll_title_bar_white, 15);
    VIEWS_WITH_IDS.put(R.id.iv_back_white, 16);
    VIEWS_WITH_IDS.put(R.id.rb_goods, 17);
    VIEWS_WITH_IDS.put(R.id.rb_comment, 18);
    VIEWS_WITH_IDS.put(R.id.tv_material, 19);
    VIEWS_WITH_IDS.put(R.id.rb_details, 20);
    VIEWS_WITH_IDS.put(R.id.iv_menu, 21);
  }

  // Pending-binding bits: 0x1 = item, 0x2 = isVIP, 0x8 = full rebind; higher bits select branches
  private long dirtyFlags = -1L;
  /**
   * Builds the 22-entry view array (slots 0 to 21) from the inflated root and hands it to the
   * private constructor.
   */
  public GoodsDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
  }
  private GoodsDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout. Each cast must match the view type declared in the
    // layout, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.view.View) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (com.welvenor.baselibrary.widget.MyXRecyclerView) bindings[9]
      );
    // The five bound views were found by tag, so their tags are cleared once mapped. setRootTag
    // marks the root with this binding, and invalidateAll schedules the first full pass.
    this.content.setTag(null);
    this.addShopCart.setTag(null);
    this.buy.setTag(null);
    this.extension.setTag(null);
    this.start.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit 0x8,
        // which both the 0x9 and 0xb masks include.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit in the field means a rebind was requested and executeBindings has not yet
        // cleared it.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Routes a BR id to its typed setter. A value of the wrong type throws ClassCastException,
      // and an unknown id returns false.
      if (BR.item == variableId) {
         setGoodsDetail((GoodsDetailedEntity) variable);
      }
      else if (BR.isVIP == variableId) {
         setIsVIP((Boolean) variable);
      }
      else if (BR.groupJoinNum == variableId) {
         setGroupJoinNum((Integer) variable);
      }
      else {
         variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGoodsDetail(@Nullable GoodsDetailedEntity Item) {
    this.goods = Item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setIsVIP(@Nullable Boolean IsVIP) {
    this.isVIP = IsVIP;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isVIP);
    super.requestRebind();
  }

  @Override
  public void setGroupJoinNum(@Nullable Integer GroupJoinNum) {
    // Not used by this layout's bindings.
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter called during this pass marks a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity goodsDetail = this.goods;
    java.lang.Boolean isVIP = this.isVIP;
    java.lang.String goodsDetailGroupButtonType = null;
    java.lang.String goodsDetailFormattedEarnings = null;
    java.lang.String goodsDetailSCButtonType = null;
    java.lang.String goodsDetailBuyNowButton = null;
    java.lang.String goodsDetailShareEarnings = null;
    boolean goodsDetailExtensionButtonShow = false;
    boolean goodsDetailIsSecKill = false;
    int goodsDetailIsRemind = 0;
    boolean goodsDetailIsGroup = false;
    boolean goodsDetailIsBargain = false;
    java.lang.String goodsDetailEarn = null;
    boolean goodsDetailIsBuyButtonShow = false;
    java.lang.String goodsDetailGroupThanCartText = null;
    boolean goodsDetailIsNull = false;
    java.lang.String goodsDetailMorenBuyText = null;
    java.lang.String goodsDetailSecondKillText = null;
    java.lang.String goodsDetailExtensionButton = null;
    boolean goodsDetailHasEarnings = false;
    java.lang.String goodsDetailMorenStartText = null;
    int goodsDetailBuyButtonShowViewGONE = 0;
    java.lang.String goodsDetailMorenCartText = null;
    int goodsDetailShopCartButtonShowViewGONE = 0;
    boolean goodsDetailIsShopCartButtonShow = false;
    float startAlpha = 0;
    int extensionViewGONE = 0;

    if ((dirtyFlags & 0xbL) != 0) {
      // Entity-derived values are read only when the item or a full rebind is pending. With a null
      // entity they keep their defaults of false, 0 and null.
      if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetail != null) {
        goodsDetailIsRemind = goodsDetail.getIs_remind();
        goodsDetailIsGroup = goodsDetail.isGroup();
        goodsDetailIsBargain = goodsDetail.isBargain();
        goodsDetailShareEarnings = goodsDetail.getShare_earnings();
        goodsDetailIsBuyButtonShow = goodsDetail.isBuyButtonShow();
        goodsDetailIsShopCartButtonShow = goodsDetail.isShopCartButtonShow();
          }
        // Each test below records the branch taken as a local bit, so later steps compute only the
        // strings that branch needs. For example, isGroup false sets 0x40, which enables the
        // seckill lookup.
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsGroup) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
          if (goodsDetailIsGroup) {
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsBargain) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsBuyButtonShow) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          }
        }
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsShopCartButtonShow) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // A null entity sets 0x2000 and a present one sets 0x1000. Only 0x1000 allows
        // buyNowButton() to be called.
        goodsDetailIsNull = (goodsDetail == null);
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsNull) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        boolean goodsDetailIsRemindZero = goodsDetailIsRemind == 0;
        float goodsDetailShareEarningsValue = CheckUtil.toFloat(goodsDetailShareEarnings);
        // Each button is VISIBLE when its flag is true and GONE otherwise, so a null entity leaves
        // both GONE.
        goodsDetailBuyButtonShowViewGONE = (goodsDetailIsBuyButtonShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        goodsDetailShopCartButtonShowViewGONE = (goodsDetailIsShopCartButtonShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailIsRemindZero) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
        // The start view is fully opaque when is_remind is 0 and drawn at 0.7 alpha for any other
        // value.
        startAlpha = (goodsDetailIsRemindZero) ? (1.0f) : (0.7f);
        // Earnings count only when the parsed share earnings exceed 0.0. A value of zero or below
        // shows the plain extension label.
        goodsDetailHasEarnings = goodsDetailShareEarningsValue > 0.0f;
        if ((dirtyFlags & 0x9L) != 0) {
          if (goodsDetailHasEarnings) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
      }
      // safeUnbox turns a null isVIP into false before it is passed to isExtensionButtonShow.
      boolean isVIPUnboxed = ViewDataBinding.safeUnbox(isVIP);
          if (goodsDetail != null) {
        goodsDetailExtensionButtonShow = goodsDetail.isExtensionButtonShow(isVIPUnboxed);
          }
      if ((dirtyFlags & 0xbL) != 0) {
        if (goodsDetailExtensionButtonShow) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      extensionViewGONE = (goodsDetailExtensionButtonShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // 0x210c0 combines 0x40 (not group), 0x80 (group), 0x1000 (entity present) and 0x20000
    // (earnings above zero), the branches that need an extra entity lookup.
    if ((dirtyFlags & 0x210c0L) != 0) {
      if ((dirtyFlags & 0x40L) != 0) {
          if (goodsDetail != null) {
        goodsDetailIsSecKill = goodsDetail.isSecKill();
          }
        if ((dirtyFlags & 0x40L) != 0) {
          if (goodsDetailIsSecKill) {
            dirtyFlags |= 0x8000L;
          } else {
            dirtyFlags |= 0x4000L;
          }
        }
      }
      if ((dirtyFlags & 0x80L) != 0 && goodsDetail != null) {
        goodsDetailGroupButtonType = goodsDetail.grouponButtonType();
      }
      if ((dirtyFlags & 0x20000L) != 0) {
          if (goodsDetail != null) {
        goodsDetailFormattedEarnings = goodsDetail.formatMoney(goodsDetailShareEarnings);
          }
        // The formatted amount fills the placeholder of sharemall_format_earn. This label is used
        // only because hasEarnings was true.
        goodsDetailEarn = this.extension.getResources().getString(R.string.sharemall_format_earn, goodsDetailFormattedEarnings);
      }
      if ((dirtyFlags & 0x1000L) != 0 && goodsDetail != null) {
        goodsDetailBuyNowButton = goodsDetail.buyNowButton();
      }
    }
    if ((dirtyFlags & 0x40000L) != 0) {

      // Reached when isBargain is false: a group item gets the single-buy label and any other item
      // gets the add-to-cart label.
      goodsDetailGroupThanCartText = this.addShopCart.getResources().getString(goodsDetailIsGroup ? R.string.sharemall_groupon_single_buy : R.string.sharemall_add_to_cart);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // A null entity gives the buy-now resource; otherwise the text comes from buyNowButton().
        // Earnings above zero give the earn label, else the extension resource. A bargain item
        // gives direct-purchase; otherwise the cart text chosen above is used.
        goodsDetailMorenBuyText = (goodsDetailIsNull) ? (this.buy.getResources().getString(R.string.sharemall_buy_now)) : (goodsDetailBuyNowButton);
        goodsDetailExtensionButton = (goodsDetailHasEarnings) ? (goodsDetailEarn) : (this.extension.getResources().getString(R.string.sharemall_extension));
        goodsDetailMorenCartText = (goodsDetailIsBargain) ? (this.addShopCart.getResources().getString(R.string.sharemall_direct_purchase)) : (goodsDetailGroupThanCartText);
    }
    if ((dirtyFlags & 0x8000L) != 0 && goodsDetail != null) {
      goodsDetailSCButtonType = goodsDetail.getSCButtonType();
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // For a non-group item, seckill items show getSCButtonType() and all others show the nothing
      // resource.
      goodsDetailSecondKillText = (goodsDetailIsSecKill) ? (goodsDetailSCButtonType) : (this.start.getResources().getString(R.string.nothing));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Example: isGroup true uses grouponButtonType(). isGroup false with isSecKill true uses
        // getSCButtonType(). If neither is true, the nothing string is used.
        goodsDetailMorenStartText = (goodsDetailIsGroup) ? (goodsDetailGroupButtonType) : (goodsDetailSecondKillText);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Views are written only after every string is computed, and only when the item or a full
        // rebind is pending.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addShopCart, goodsDetailMorenCartText);
        this.addShopCart.setVisibility(goodsDetailShopCartButtonShowViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buy, goodsDetailMorenBuyText);
        this.buy.setVisibility(goodsDetailBuyButtonShowViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extension, goodsDetailExtensionButton);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, goodsDetailMorenStartText);
        // View.setAlpha exists from API 11, so older builds keep the start view's current alpha.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
          this.start.setAlpha(startAlpha);
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Written under 0xb, so an isVIP change alone can show or hide the extension view without
      // rewriting any text.
      this.extension.setVisibility(extensionViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
