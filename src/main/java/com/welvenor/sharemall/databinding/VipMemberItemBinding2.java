/*
 * Binds a VIP member entry to a list row. It loads the head image into the avatar and fills the
 * nickname text, and it builds the creation time, num and amount texts from resource format
 * strings. The item setter sets dirty bit 0x1 and requests a rebind, with 0x2 standing for a full
 * refresh. executeBindings clears both bits under the lock and rewrites all five views when either
 * is set. The number row, label container and label list are handed to the superclass but get no
 * values here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class VipMemberItemBinding2 extends VipMemberItemBinding {

  private final androidx.constraintlayout.widget.ConstraintLayout container;

  private final TextView becomeTime;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 6, 7 and 8 hold ll_number, fl_label and rv_label, which carry ids but no bound values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_number, 6);
    sViewsWithIds.put(R.id.fl_label, 7);
    sViewsWithIds.put(R.id.rv_label, 8);
  }

  // bit flags of the bindings that still have to be evaluated; -1 marks all of them
  private long mDirtyFlags = -1L;

  public VipMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers 9 slots: 0 to 5 are bound views and 6 to 8 are the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
            root, 9, sIncludes, sViewsWithIds));
  }

  private VipMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
    );
    // avatar is inherited and taken from slot 1; its layout tag is cleared like the others.
    this.avatar.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.becomeTime = (TextView) bindings[3];
    this.becomeTime.setTag(null);
    this.bindTimeText.setTag(null);
    this.contributionText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // The first pass writes every view even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit, included in the 0x3 mask that executeBindings checks.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // item is the only recognised variable. Any other id returns false, and a value that is not a
    // VipMember fails the cast.
    if (BR.item == variableId) {
      setItem((VipMember) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(VipMember Item) {
    this.member = Item;
    synchronized(this) {
      // The bit is ORed in, so a pending full refresh stays set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a setItem call made during this pass
      // keeps its bit for the next one.
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String memberHeadUrl = null;
    java.lang.String memberCreateTime = null;
    java.lang.String contributionTextResourcesGetStringRStringSharemallFormatVipCountMemberNum = null;

    java.lang.String memberNum = null;
    com.welvenor.baselibrary.data.entity.vip.VipMember item = member;

    java.lang.String memberNickname = null;
    java.lang.String memberAmount = null;
    java.lang.String bindTimeTextResourcesGetStringRStringSharemallFormatVipCountContributeMemberAmount = null;
    java.lang.String becomeTimeTextResourcesGetStringRStringSharemallFormatVipBecomeTimeMemberCreateTime = null;
    // A null item leaves all five values null, and the three format strings are still built, with
    // null as their argument.
    if ((dirtyFlags & 0x3L) != 0) {        if(item != null) {
              memberHeadUrl = item.getHead_url();
              memberNum = item.getNum();
              memberAmount = item.getAmount();
              memberCreateTime = item.getCreate_time();
              memberNickname = item.getNickname();
        }


            // read contributionText.resources.getString(R.string.sharemall_format_vip_count, member.num)
      contributionTextResourcesGetStringRStringSharemallFormatVipCountMemberNum = contributionText.getResources().getString(R.string.sharemall_format_vip_count, memberNum);
            // read bindTimeText.resources.getString(R.string.sharemall_format_vip_count_contribute, member.amount)
      bindTimeTextResourcesGetStringRStringSharemallFormatVipCountContributeMemberAmount = bindTimeText.getResources().getString(R.string.sharemall_format_vip_count_contribute, memberAmount);
            // read becomeTime.resources.getString(R.string.sharemall_format_vip_become_time, member.create_time)
      becomeTimeTextResourcesGetStringRStringSharemallFormatVipBecomeTimeMemberCreateTime = becomeTime.getResources().getString(R.string.sharemall_format_vip_become_time, memberCreateTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // There is no per-field check: any item or full change rewrites the avatar and all four
        // texts together.
        ImageBindingAdapter.loadHeadImage(this.avatar, memberHeadUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.becomeTime, becomeTimeTextResourcesGetStringRStringSharemallFormatVipBecomeTimeMemberCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindTimeText, bindTimeTextResourcesGetStringRStringSharemallFormatVipCountContributeMemberAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionText, contributionTextResourcesGetStringRStringSharemallFormatVipCountMemberNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberNickname);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
