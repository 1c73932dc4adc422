/*
 * Binds a group-buy goods entry to a list row: image, title, price, remark, join-limit text,
 * button label and an earnings line, and it shows or hides the VIP labels. Two inputs drive it:
 * the item (bit 0x1) and the VIP flag (bit 0x2), with 0x8 meaning a full refresh. Each setter sets
 * its bit and requests a rebind; executeBindings clears the bits under the lock and recomputes
 * only the affected parts. Item texts need the item bit, while the visibility of the VIP label,
 * earnings line and started label depends on both inputs, so it is refreshed when either changes.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class GrouponItemBinding extends GrouponGoodsItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 10 and 11 hold fl_image and tv_label, which have ids but no bound value here; they are
   * handed to the superclass.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_image, 10);
    sViewsWithIds.put(R.id.tv_label, 11);
  }

  private final RelativeLayout container;
  private final RoundImageView image;
  private final MoneyUnitTextView price;
  private final TextView vipLabel;
  private final TextView earnings;
  private final TextView grouponButton;
  private final TextView startedLabel;

  // bit flags of the bindings that still have to be evaluated; -1 marks all of them
  private long mDirtyFlags = -1L;

  public GrouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers 12 slots: 0 to 9 are bound views, and 10 and 11 are the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private GrouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (GoodsTitleSkinTextView) bindings[2]
            , (TextView) bindings[3]
    );
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.image = (RoundImageView) bindings[1];
    this.image.setTag(null);
    this.price = (MoneyUnitTextView) bindings[5];
    this.price.setTag(null);
    this.vipLabel = (TextView) bindings[6];
    this.vipLabel.setTag(null);
    this.earnings = (TextView) bindings[7];
    this.earnings.setTag(null);
    this.grouponButton = (TextView) bindings[8];
    this.grouponButton.setTag(null);
    this.startedLabel = (TextView) bindings[9];
    this.startedLabel.setTag(null);
    this.groupMemberText.setTag(null);
    this.nameText.setTag(null);
    this.remarkText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of both masks used below, 0x9 and 0xB, so a full refresh recomputes the item
      // texts and all three visibilities.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Recognises item, isVIP and doClick; any other id returns false, and a value of the wrong
    // type fails its cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((GrouponGoods) variable);
    } else if (BR.isVIP == variableId) {
      setIsVIP((Boolean) variable);
    } else if (BR.doClick == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(GrouponGoods Item) {
    this.groupon = Item;
    synchronized (this) {
      // The bit is ORed in, so a pending VIP or full refresh stays set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setIsVIP(Boolean IsVIP) {
    this.isVIP = IsVIP;
    synchronized (this) {
      // A change to the VIP flag alone only refreshes the three visibilities; the item texts stay
      // as they were.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isVIP);
    super.requestRebind();
  }

  public void setClickListener(View.OnClickListener DoClick) {
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
        // The bits are read and cleared together under the lock, so a setter running during this
        // pass leaves its bit for the next pass.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
      }
      GrouponGoods item = groupon;
      Boolean isVIP = this.isVIP;

      int grouponItemTeamNum = 0;
      java.lang.String grouponItemTitle = null;
      boolean grouponItemEnd = false;
      boolean grouponItemIsStarted = false;
      java.lang.String formatMoneyEarnings = null;
      java.lang.String grouponItemImgUrl = null;
      int grouponItemEndViewGONEViewVISIBLE = 0;
      java.lang.String grouponItemGrouponButtonType = null;
      java.lang.String grouponItemRemark = null;
      java.lang.String grouponItemShowPrice = null;
      java.lang.String grouponItemShareEarnings = null;
      java.lang.String groupMemberTextResourcesGetStringRSharemallFormatGrouponJoinLimitGroupponItemTeamNum = null;
      java.lang.String earningsTextResourcesGetStringRStringSharemallFormatMoneyEarnFormatMoneyEarnings = null;
      boolean isVIPUnboxed = false;
      boolean booleanGrouponItemShareEarnings0 = false;
      int vipWithEarningsVisibility = 0;
      int vipAndStartedVisibility = 0;

      // This block runs on an item or full change. A null item keeps the strings null, the team
      // count 0 and end false, so the button stays visible and the join-limit text is still
      // formatted, with 0.
      if ((dirtyFlags & 0x9L) != 0) {
        if(item != null) {
          grouponItemTeamNum = item.getTeam_num();
          grouponItemTitle = item.getTitle();
          grouponItemEnd = item.isEnd();
          grouponItemImgUrl = item.getImg_url();
          grouponItemGrouponButtonType = item.grouponButtonType();
          grouponItemRemark = item.getRemark();
          grouponItemShowPrice = item.getShowPrice();
          grouponItemShareEarnings = item.getShare_earnings();
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(grouponItemEnd) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }

    groupMemberTextResourcesGetStringRSharemallFormatGrouponJoinLimitGroupponItemTeamNum = groupMemberText.getResources().getString(R.string.sharemall_format_groupon_join_limit, grouponItemTeamNum);
            // read groupon.formatMoney(groupon.share_earnings)
      formatMoneyEarnings = (item) == null ? null : (item.formatMoney(grouponItemShareEarnings));
              // With a null item, formatMoney is never called and the earn format string gets null
              // as its argument.
              earningsTextResourcesGetStringRStringSharemallFormatMoneyEarnFormatMoneyEarnings = earnings.getResources().getString(R.string.sharemall_format_money_earn, formatMoneyEarnings);
                // read groupon.end() ? View.GONE : View.VISIBLE
    grouponItemEndViewGONEViewVISIBLE = grouponItemEnd ? View.GONE : View.VISIBLE;
      }
        // Runs on an item, VIP or full change; safeUnbox maps a null isVIP to false.
        if((dirtyFlags & 0xBL) != 0) {
    isVIPUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVIP);
        if((dirtyFlags & 0xBL) != 0) {
            // The VIP branch sets the local bits 0x20 and 0x200, which make the next block read
            // share earnings and the started state. For non-VIP users both values stay false.
            if(isVIPUnboxed) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
      }

        // This block reads the item straight from the stored field, so it works even when only the
        // VIP flag changed and the item block was skipped.
        if((dirtyFlags & 0x220L) != 0) {

            if((dirtyFlags & 0x200L) != 0) {
                    // read groupon.isStarted()
        grouponItemIsStarted = (item) == null ? false : item.isStarted();
            }
            if((dirtyFlags & 0x20L) != 0) {
                    // read CheckUtil.toDouble(groupon.share_earnings) > 0
      booleanGrouponItemShareEarnings0 = CheckUtil.toDouble((item) == null ? null : (item.getShare_earnings())) > 0;
            }
        }

        if((dirtyFlags & 0xBL) != 0) {
            // Example: isVIP true, share earnings that convert to 1.5 and isStarted true make both
            // flags true, so vipLabel, earnings and startedLabel become VISIBLE. With isVIP false
            // or null all three are GONE, whatever the item holds.
            boolean vipWithEarnings = isVIPUnboxed ? booleanGrouponItemShareEarnings0 : false;
            boolean vipAndStarted = isVIPUnboxed ? grouponItemIsStarted : false;

            if((dirtyFlags & 0xBL) != 0) {
                if(vipWithEarnings) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xBL) != 0) {
                if(vipAndStarted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

        vipWithEarningsVisibility = vipWithEarnings ? View.VISIBLE : View.GONE;
        vipAndStartedVisibility = vipAndStarted ? View.VISIBLE : View.GONE;
      }
      // These views depend only on the item, so they are refreshed on item or full changes.
      if ((dirtyFlags & 0x9L) != 0) {
          com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.image, grouponItemImgUrl);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, grouponItemShowPrice);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnings, earningsTextResourcesGetStringRStringSharemallFormatMoneyEarnFormatMoneyEarnings);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grouponButton, grouponItemGrouponButtonType);
          // The button is hidden once the item reports end, and visible otherwise, including for a
          // null item.
          this.grouponButton.setVisibility(grouponItemEndViewGONEViewVISIBLE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupMemberText, groupMemberTextResourcesGetStringRSharemallFormatGrouponJoinLimitGroupponItemTeamNum);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, grouponItemTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, grouponItemRemark);
      }
      if ((dirtyFlags & 0xBL) != 0) {
          // The VIP label and the earnings line share one visibility value, so they always appear
          // or disappear together.
          this.vipLabel.setVisibility(vipWithEarningsVisibility);
          this.earnings.setVisibility(vipWithEarningsVisibility);
          this.startedLabel.setVisibility(vipAndStartedVisibility);
      }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
