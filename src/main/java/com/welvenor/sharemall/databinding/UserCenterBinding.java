/*
 * Fills the user-center screen from four inputs: the user profile (item), one shared click
 * listener, order counts, and coupon and coin numbers. Each setter stores its value in an
 * inherited field, ORs its own bit into mDirtyFlags (item 0x1, doClick 0x2, orderCount 0x4, myNum
 * 0x8) and requests a rebind, while invalidateAll sets the full-rebind bit 0x10. executeBindings
 * takes and clears the bits, computes texts and visibilities only for inputs whose bit or 0x10 is
 * set, and then writes them to the views. Bits above 0x10 live only in its local copy and record
 * which side of each condition was taken.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class UserCenterBinding extends MineFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views at indices 30 to 33 are found through these ids, and all others through their
        // binding tags. That is why the constructor does not clear the tags of these four.
        sViewsWithIds.put(R.id.iv_bg, 30);
        sViewsWithIds.put(R.id.iv_vip, 31);
        sViewsWithIds.put(R.id.tv_vip_level, 32);
        sViewsWithIds.put(R.id.tv_growing_point, 33);
    }
    // views
    @androidx.annotation.NonNull
    private final ScrollView scrollRoot;
    @androidx.annotation.NonNull
    private final ImageView vipIcon;
    @androidx.annotation.NonNull
    private final LinearLayout payPasswordLayout;

    public UserCenterBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps 34 views, indices 0 to 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every mapped view except indices 0, 3 and 7 goes to a parent field, in the order the
        // parent constructor expects. Indices 0, 3 and 7 stay in this class as scrollRoot, vipIcon
        // and payPasswordLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The tags used to find the 30 tagged views (indices 0 to 29) are cleared once each view
        // is held in a field.
        this.avatar.setTag(null);
        this.message.setTag(null);
        this.setting.setTag(null);
        this.couponLayout.setTag(null);
        this.groupLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.pointLayout.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.payPasswordLayout = (android.widget.LinearLayout) bindings[7];
        this.payPasswordLayout.setTag(null);
        this.growingLayout.setTag(null);
        this.address.setTag(null);
        this.bargain.setTag(null);
        this.couponNum.setTag(null);
        this.extensionGroup.setTag(null);
        this.groupNum.setTag(null);
        this.nickname.setTag(null);
        this.pointNum.setTag(null);
        this.refund.setTag(null);
        this.refundNum.setTag(null);
        this.server.setTag(null);
        this.setPayPassword.setTag(null);
        this.waitComment.setTag(null);
        this.waitCommentNum.setTag(null);
        this.waitPay.setTag(null);
        this.waitPayNum.setTag(null);
        this.waitReceive.setTag(null);
        this.waitReceiveNum.setTag(null);
        this.waitSend.setTag(null);
        this.waitSendNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass computes and writes
        // every group of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Each known variable id goes to its setter and returns true. An unknown id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.UserInfoEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.orderCount == variableId) {
            setOrderCount((com.welvenor.baselibrary.data.entity.OrderCountEntity) variable);
        }
        else if (BR.myNum == variableId) {
            setMyNum((com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.UserInfoEntity Item) {
        this.userInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the listener and marks bit 0x2; the views receive it in the next
     * executeBindings.
     */
    public void setDoClick(@androidx.annotation.Nullable android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }
    public void setOrderCount(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.OrderCountEntity OrderCount) {
        this.orderCount = OrderCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderCount);
        super.requestRebind();
    }
    public void setMyNum(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity MyNum) {
        this.integralNum = MyNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs during the
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, so the whole pass works from one set of
        // values.
        com.welvenor.baselibrary.data.entity.UserInfoEntity item = userInfo;
        android.view.View.OnClickListener doClick = clickListener;
        com.welvenor.baselibrary.data.entity.OrderCountEntity orderCount = this.orderCount;
        com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity myNum = integralNum;
        java.lang.String itemNickname = null;
        java.lang.String itemHeadUrl = null;
        boolean itemIsVip = false;
        boolean itemHasNoPayPassword = false;
        boolean itemHasPayPassword = false;
        int vipIconVisibleGone = 0;
        int payPasswordLayoutVisibleGone = 0;
        java.lang.String tvRefundNumGetRefundNum = null;
        java.lang.String tvWaitCommentNumGetAssessNum = null;
        java.lang.String tvGetgoodsNumGetGetgoodsNum = null;
        java.lang.String tvSendgoodsNumGetSendgoodsNum = null;
        java.lang.String tvWaitPayNumGetObligationNum = null;
        int tvRefundNumVisibleGone = 0;
        int tvWaitCommentNumVisibleGone = 0;
        int tvWaitPayNumVisibleGone = 0;
        int tvWaitReceiveNumVisibleGone = 0;
        int tvWaitSendNumVisibleGone = 0;
        int myNumCoupon = 0;
        int myNumCoin = 0;
        java.lang.String groupNumText = null;
        java.lang.String couponNumText = null;
        java.lang.String pointNumText = null;
        // 0x11 is the item bit plus the full-rebind bit. A null item leaves the nickname and head
        // URL null and isVip false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read item
            if (item != null) {
                // read item.nickname
                itemNickname = item.getNickname();
                // read item.headUrl
                itemHeadUrl = item.getHead_url();
                // read item.isVip
                itemIsVip = item.isVip();
            }


            if((dirtyFlags & 0x11L) != 0) {
                if(itemIsVip) {
                        // The 0x400 bit recorded for VIP users is what allows hasPayPassword to be
                        // read further down.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // The same value also drives extensionGroup's visibility, so both views show only for
            // VIP users.
            vipIconVisibleGone = itemIsVip ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

        if((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= 0x20L;
        }
        }
        // 0x14 is the orderCount bit plus the full-rebind bit. A null orderCount leaves all five
        // count strings null, so all five badges are hidden.
        if ((dirtyFlags & 0x14L) != 0) {
        if (orderCount != null) {
            // read orderCount.refund_num
            tvRefundNumGetRefundNum = orderCount.getRefund_num();
            // read orderCount.assess_num
            tvWaitCommentNumGetAssessNum = orderCount.getAssess_num();
            // read orderCount.getgoods_num
            tvGetgoodsNumGetGetgoodsNum = orderCount.getGetgoods_num();
            // read orderCount.sendgoods_num
            tvSendgoodsNumGetSendgoodsNum = orderCount.getSendgoods_num();
            // read orderCount.obligation_num
            tvWaitPayNumGetObligationNum = orderCount.getObligation_num();
        }


        // TextUtils.isEmpty is true for both null and "". For example, refund_num "2" shows a
        // badge reading 2, while null or "" hides the badge.
        boolean tvRefundNumIsEmpty = TextUtils.isEmpty(tvRefundNumGetRefundNum);
        boolean tvWaitCommentNumIsEmpty = TextUtils.isEmpty(tvWaitCommentNumGetAssessNum);
        boolean tvWaitReceiveNumIsEmpty = TextUtils.isEmpty(tvGetgoodsNumGetGetgoodsNum);
        boolean tvWaitSendNumIsEmpty = TextUtils.isEmpty(tvSendgoodsNumGetSendgoodsNum);
        boolean tvWaitPayNumIsEmpty = TextUtils.isEmpty(tvWaitPayNumGetObligationNum);
            if ((dirtyFlags & 0x14L) != 0) {
                if (tvRefundNumIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (tvWaitCommentNumIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (tvWaitPayNumIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (tvWaitReceiveNumIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (tvWaitSendNumIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // An empty count maps to GONE rather than INVISIBLE, so a hidden badge takes up no
            // space.
            tvRefundNumVisibleGone = tvRefundNumIsEmpty ? View.GONE : View.VISIBLE;
            tvWaitCommentNumVisibleGone = tvWaitCommentNumIsEmpty ? View.GONE : View.VISIBLE;
            tvWaitPayNumVisibleGone = tvWaitPayNumIsEmpty ? View.GONE : View.VISIBLE;
            tvWaitReceiveNumVisibleGone = tvWaitReceiveNumIsEmpty ? View.GONE : View.VISIBLE;
            tvWaitSendNumVisibleGone = tvWaitSendNumIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x18 is the myNum bit plus the full-rebind bit. A null myNum leaves the coupon and coin
        // numbers at 0, and 0 is what gets formatted.
        if ((dirtyFlags & 0x18L) != 0) {
        if (myNum != null) {
            // read myNum.coupon
            myNumCoupon = myNum.getCoupon();
            // read myNum.coin
            myNumCoin = myNum.getCoin();
        }

        // the group count shows the coupon number as well
        groupNumText = this.groupNum.getResources().getString(R.string.format_string, myNumCoupon);
        couponNumText = this.couponNum.getResources().getString(R.string.format_string, myNumCoupon);
        // All three texts go through the same R.string.format_string resource, each with a single
        // int argument.
        pointNumText = this.pointNum.getResources().getString(R.string.format_string, myNumCoin);
        }
        // hasPayPassword is read only for VIP users. Otherwise itemHasNoPayPassword stays false.
        if ((dirtyFlags & 0x400L) != 0) {


            // read !(item.hasPayPassword)
        if(item != null) {
            // read item.hasPayPassword
            itemHasPayPassword = item.hasPayPassword();
        }
            // For example, a VIP user whose hasPayPassword() is false ends up with
            // itemHasNoPayPassword true.
            itemHasNoPayPassword = !itemHasPayPassword;
        }
        // The pay-password row is shown only for a VIP user without a pay password. isVip true
        // with hasPayPassword false gives VISIBLE, isVip true with hasPayPassword true gives GONE,
        // and isVip false gives GONE without hasPayPassword being read.
        if ((dirtyFlags & 0x11L) != 0) {


            // read isVip ? !(item.hasPayPassword) : false
            boolean showPayPassword = itemIsVip ? itemHasNoPayPassword : false;
        if((dirtyFlags & 0x11L) != 0) {
                if(showPayPassword) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
            payPasswordLayoutVisibleGone = showPayPassword ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x11L) != 0) {
            // Writing starts only after every value has been computed. Views that depend on the
            // item are refreshed together when bit 0x1 or 0x10 is set.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.avatar, itemHeadUrl);
            this.vipIcon.setVisibility(vipIconVisibleGone);
            this.payPasswordLayout.setVisibility(payPasswordLayoutVisibleGone);
            this.extensionGroup.setVisibility(vipIconVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, itemNickname);
        }
        // 0x12 is the doClick bit plus the full-rebind bit. The one listener, null included, is
        // set on all 19 views, and it receives the clicked View as its argument.
        if ((dirtyFlags & 0x12L) != 0) {
            this.avatar.setOnClickListener(doClick);
            this.message.setOnClickListener(doClick);
            this.setting.setOnClickListener(doClick);
            this.couponLayout.setOnClickListener(doClick);
            this.groupLayout.setOnClickListener(doClick);
            this.orderLayout.setOnClickListener(doClick);
            this.pointLayout.setOnClickListener(doClick);
            this.growingLayout.setOnClickListener(doClick);
            this.address.setOnClickListener(doClick);
            this.bargain.setOnClickListener(doClick);
            this.extensionGroup.setOnClickListener(doClick);
            this.nickname.setOnClickListener(doClick);
            this.refund.setOnClickListener(doClick);
            this.server.setOnClickListener(doClick);
            this.setPayPassword.setOnClickListener(doClick);
            this.waitComment.setOnClickListener(doClick);
            this.waitPay.setOnClickListener(doClick);
            this.waitReceive.setOnClickListener(doClick);
            this.waitSend.setOnClickListener(doClick);
        }
        // growingLayout is hidden only on a full rebind. A later item or listener change leaves
        // its visibility as it is.
        if ((dirtyFlags & 0x10L) != 0) {
            this.growingLayout.setVisibility(android.view.View.GONE);
        }
        // Runs when myNum changes or on a full rebind; the group count uses the coupon number here
        // as well.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponNum, couponNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNum, groupNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointNum, pointNumText);
        }
        // Each count's text is written even when its badge is set to GONE, so the text is already
        // in place if the count later becomes non-empty.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundNum, tvRefundNumGetRefundNum);
            this.refundNum.setVisibility(tvRefundNumVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitCommentNum, tvWaitCommentNumGetAssessNum);
            this.waitCommentNum.setVisibility(tvWaitCommentNumVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitPayNum, tvWaitPayNumGetObligationNum);
            this.waitPayNum.setVisibility(tvWaitPayNumVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitReceiveNum, tvGetgoodsNumGetGetgoodsNum);
            this.waitReceiveNum.setVisibility(tvWaitReceiveNumVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitSendNum, tvSendgoodsNumGetSendgoodsNum);
            this.waitSendNum.setVisibility(tvWaitSendNumVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside one of the entities is only shown
        // after its setter or invalidateAll is called again.
        return false;
    }
}
