/*
 * Binds the account page. User profile data sets the avatar, nickname, level and invite code, and
 * decides which view groups show. Order counts fill five status badges, coupon and coin totals
 * fill four number texts, and one click listener is attached to all tappable views. Each setter
 * stores its value, sets its own bit in mDirtyFlags (1 user, 2 listener, 4 order counts, 8 totals)
 * and requests a rebind. executeBindings takes and clears those bits under the lock, derives
 * strings and visibilities for the parts whose masks match, and then writes them to the views.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.OrderCountEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class MineBindingImpl extends MineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These layout groups have no field in the base binding; they are kept here so their
     * visibility can follow the user's isHand value.
     */
    private final LinearLayout mNormalGroupA;
    private final LinearLayout mHandGroup;
    private final LinearLayout mNormalGroupB;
    private final LinearLayout mNormalGroupC;
    /**
     * Starts at -1 in the constructor, then invalidateAll narrows it to 16 before the first bind.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views found by id rather than by binding tag take the last slots, 41 to 44, of the
        // 45-slot array.
        sViewsWithIds.put(R.id.iv_bg, 41);
        sViewsWithIds.put(R.id.rl_user, 42);
        sViewsWithIds.put(R.id.tv_vip_balance, 43);
        sViewsWithIds.put(R.id.rv_hand, 44);
    }

    public MineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns slots 0 to 44. Slot 0 is the NestedScrollView root, and the private
        // constructor casts each slot into its matching field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so this binding watches none and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[41], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[11], (TextView) bindings[35], (LinearLayout) bindings[23], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (NestedScrollView) bindings[0], (RelativeLayout) bindings[42], (RecyclerView) bindings[44], (TextView) bindings[36], (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[37], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[39], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[14], (TextView) bindings[38], (TextView) bindings[43], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[26], (TextView) bindings[27]);
        this.mDirtyFlags = -1;
        avatarView.setTag(null);
        this.messageView.setTag(null);
        this.settingView.setTag(null);
        this.couponLayout.setTag(null);
        this.groupText.setTag(null);
        this.orderLayout.setTag(null);
        this.pointLayout.setTag(null);
        this.vipApplyLayout.setTag(null);
        this.vipBalanceLayout.setTag(null);
        this.vipCouponLayout.setTag(null);
        this.vipMoreLayout.setTag(null);
        this.vipPointLayout.setTag(null);
        // Slots 15, 40, 6 and 9 are layout groups with no base-class field; they are kept locally
        // for the visibility writes in executeBindings.
        this.mNormalGroupA = (LinearLayout) bindings[15];
        this.mNormalGroupA.setTag(null);
        this.mNormalGroupB = (LinearLayout) bindings[40];
        this.mNormalGroupB.setTag(null);
        this.mNormalGroupC = (LinearLayout) bindings[6];
        this.mNormalGroupC.setTag(null);
        this.mHandGroup = (LinearLayout) bindings[9];
        this.mHandGroup.setTag(null);
        this.scrollView.setTag(null);
        this.addressText.setTag(null);
        this.balanceMoreText.setTag(null);
        this.bargainText.setTag(null);
        this.collectionText.setTag(null);
        this.copyText.setTag(null);
        this.couponText.setTag(null);
        this.inviteCodeText.setTag(null);
        this.inviteFriendText.setTag(null);
        this.levelText.setTag(null);
        this.nicknameText.setTag(null);
        this.refundText.setTag(null);
        this.refundNumText.setTag(null);
        this.scoreText.setTag(null);
        this.serverText.setTag(null);
        this.vipCouponText.setTag(null);
        this.vipScoreText.setTag(null);
        this.waitCommentText.setTag(null);
        this.waitCommentNumText.setTag(null);
        this.waitPayText.setTag(null);
        this.waitPayNumText.setTag(null);
        this.waitReceiveText.setTag(null);
        this.waitReceiveNumText.setTag(null);
        this.waitSendText.setTag(null);
        this.waitSendNumText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the screen is filled before any setter runs; with every
        // variable still null it shows empty texts, zero totals and hidden order badges.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches all four masks 17, 18, 20 and 24, so every view is rewritten.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The item id carries the UserInfoEntity. A value of the wrong type throws
            // ClassCastException, and unknown ids return false.
            setUserInfo((UserInfoEntity) value);
        } else if (BR.doClick == variableId) {
            setOnClickListener((View.OnClickListener) value);
        } else if (BR.orderCount == variableId) {
            setOrderCount((OrderCountEntity) value);
        } else if (BR.myNum == variableId) {
            setMyNum((MineIntegralNumEntity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            // Bit 1 selects only the profile part, so on the next bind the badges, totals and
            // listeners are left as they are.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            // Bit 2 only reattaches listeners; no text or visibility is recomputed.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    public void setOrderCount(OrderCountEntity OrderCount) {
        this.orderCount = OrderCount;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.orderCount);
        super.requestRebind();
    }

    public void setMyNum(MineIntegralNumEntity MineIntegralNum) {
        this.mineIntegralNum = MineIntegralNum;
        synchronized (this) {
            // Bit 8 recomputes only the four coupon and coin texts.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.myNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass sets bits
            // for the next pass instead of being cleared unseen.
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass uses one set of values.
        UserInfoEntity item = this.userInfo;
        View.OnClickListener onClickListener = this.onClickListener;
        OrderCountEntity orderCount = this.orderCount;
        MineIntegralNumEntity mineIntegralNum = this.mineIntegralNum;
        String levelName = null;
        String nickname = null;
        String headUrl = null;
        String invitationCode = null;
        int isHand = 0;
        String inviteCodeString = null;
        int normalVisibility = 0;
        int handVisibility = 0;
        String refundNum = null;
        String assessNum = null;
        String getgoodsNum = null;
        String sendgoodsNum = null;
        String obligationNum = null;
        int refundVisibility = 0;
        int assessVisibility = 0;
        int getgoodsVisibility = 0;
        int sendgoodsVisibility = 0;
        int obligationVisibility = 0;
        int coupon = 0;
        int coin = 0;
        String couponString = null;
        String vipCouponString = null;
        String scoreString = null;
        String vipScoreString = null;
        // Flag bits 1, 2, 4 and 8 mark the changed variables; 16 forces a full rebind.
        if ((dirtyFlags & 17) != 0) {
            // For a null user all profile strings stay null, so the nickname and level texts are
            // set to null and loadImage gets a null URL.
            if (item != null) {
                levelName = item.getLevel_name();
                nickname = item.getNickname();
                headUrl = item.getHead_url();
                invitationCode = item.getInvitation_code();
                // When item is null, isHand stays 0. A missing user therefore shows as non-hand
                // and the hand group is shown.
                isHand = item.getIs_hand();
            }
            // The invite code string is built whether or not a user is set.
            inviteCodeString = inviteCodeText.getResources().getString(R.string.sharemall_format_vip_invite_code, invitationCode);
            // Only 0 counts as not hand. Any other value, such as 1 or 2, makes the normal groups
            // and level text visible and hides the hand group.
            boolean notHand = isHand == 0;
            if ((dirtyFlags & 17) != 0) {
                if (notHand) {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 32768L;
                    dirtyFlags |= 131072L;
                }
            }
            // Non-hand users hide the normal groups and the level text, and show the hand group.
            normalVisibility = notHand ? View.GONE : View.VISIBLE;
            handVisibility = notHand ? View.VISIBLE : View.GONE;
        }
        // Mask 20 is the order-count bit 4 plus the full-rebind bit 16, so setting only the user
        // leaves the badges untouched.
        if ((dirtyFlags & 20) != 0) {
            // With no order counts every number stays null and counts as empty, so each badge is
            // hidden.
            if (orderCount != null) {
                refundNum = orderCount.getRefund_num();
                assessNum = orderCount.getAssess_num();
                getgoodsNum = orderCount.getGetgoods_num();
                sendgoodsNum = orderCount.getSendgoods_num();
                obligationNum = orderCount.getObligation_num();
            }
            // A badge shows only when its count text is non-empty. For example, refund_num "3"
            // shows 3 and "0" shows 0, while "" or null hides the badge.
            boolean refundEmpty = TextUtils.isEmpty(refundNum);
            boolean assessEmpty = TextUtils.isEmpty(assessNum);
            boolean getgoodsEmpty = TextUtils.isEmpty(getgoodsNum);
            boolean sendgoodsEmpty = TextUtils.isEmpty(sendgoodsNum);
            boolean obligationEmpty = TextUtils.isEmpty(obligationNum);
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = refundEmpty ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = assessEmpty ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = getgoodsEmpty ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = sendgoodsEmpty ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags = obligationEmpty ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            refundVisibility = refundEmpty ? View.GONE : View.VISIBLE;
            assessVisibility = assessEmpty ? View.GONE : View.VISIBLE;
            getgoodsVisibility = getgoodsEmpty ? View.GONE : View.VISIBLE;
            sendgoodsVisibility = sendgoodsEmpty ? View.GONE : View.VISIBLE;
            obligationVisibility = obligationEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 24 is bit 8 plus bit 16. Example: setMyNum with coupon 5 and coin 120 sets the
        // flags to 8, so only this block and its matching writes run.
        if ((dirtyFlags & 24) != 0) {
            // With no totals, coupon and coin stay 0 and all four texts are formatted from 0.
            if (mineIntegralNum != null) {
                coupon = mineIntegralNum.getCoupon();
                coin = mineIntegralNum.getCoin();
            }
            // The coupon count feeds both the normal and the VIP coupon text, and coin feeds both
            // score texts, so each pair is updated together.
            couponString = couponText.getResources().getString(R.string.format_string, Integer.valueOf(coupon));
            vipCouponString = vipCouponText.getResources().getString(R.string.format_string, Integer.valueOf(coupon));
            vipScoreString = vipScoreText.getResources().getString(R.string.format_string, Integer.valueOf(coin));
            scoreString = scoreText.getResources().getString(R.string.format_string, Integer.valueOf(coin));
        }
        // Writing starts only after every value is derived, and each part is guarded by the same
        // mask that computed it, so a part whose bits are clear keeps its current view state.
        if ((dirtyFlags & 17) != 0) {
            ImageBindingAdapter.loadImage(this.avatarView, headUrl);
            this.mNormalGroupA.setVisibility(normalVisibility);
            this.mNormalGroupB.setVisibility(normalVisibility);
            this.mNormalGroupC.setVisibility(normalVisibility);
            this.mHandGroup.setVisibility(handVisibility);
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCodeString);
            TextViewBindingAdapter.setText(this.levelText, levelName);
            this.levelText.setVisibility(normalVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 18) != 0) {
            // Mask 18 is bit 2 or the full-rebind bit. The one listener goes to every view here
            // and receives the clicked View, so it has to tell them apart by that view; a null
            // listener removes the handlers.
            this.avatarView.setOnClickListener(onClickListener);
            this.messageView.setOnClickListener(onClickListener);
            this.settingView.setOnClickListener(onClickListener);
            this.couponLayout.setOnClickListener(onClickListener);
            this.groupText.setOnClickListener(onClickListener);
            this.orderLayout.setOnClickListener(onClickListener);
            this.pointLayout.setOnClickListener(onClickListener);
            this.vipApplyLayout.setOnClickListener(onClickListener);
            this.vipBalanceLayout.setOnClickListener(onClickListener);
            this.vipCouponLayout.setOnClickListener(onClickListener);
            this.vipMoreLayout.setOnClickListener(onClickListener);
            this.vipPointLayout.setOnClickListener(onClickListener);
            this.addressText.setOnClickListener(onClickListener);
            this.balanceMoreText.setOnClickListener(onClickListener);
            this.bargainText.setOnClickListener(onClickListener);
            this.collectionText.setOnClickListener(onClickListener);
            this.copyText.setOnClickListener(onClickListener);
            this.inviteFriendText.setOnClickListener(onClickListener);
            this.levelText.setOnClickListener(onClickListener);
            this.nicknameText.setOnClickListener(onClickListener);
            this.refundText.setOnClickListener(onClickListener);
            this.serverText.setOnClickListener(onClickListener);
            this.waitCommentText.setOnClickListener(onClickListener);
            this.waitPayText.setOnClickListener(onClickListener);
            this.waitReceiveText.setOnClickListener(onClickListener);
            this.waitSendText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.couponText, couponString);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            TextViewBindingAdapter.setText(this.vipCouponText, vipCouponString);
            TextViewBindingAdapter.setText(this.vipScoreText, vipScoreString);
        }
        if ((dirtyFlags & 20) != 0) {
            // Each badge text and its visibility are written together, so a count that turns empty
            // is hidden in the same pass.
            TextViewBindingAdapter.setText(this.refundNumText, refundNum);
            this.refundNumText.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.waitCommentNumText, assessNum);
            this.waitCommentNumText.setVisibility(assessVisibility);
            TextViewBindingAdapter.setText(this.waitPayNumText, obligationNum);
            this.waitPayNumText.setVisibility(obligationVisibility);
            TextViewBindingAdapter.setText(this.waitReceiveNumText, getgoodsNum);
            this.waitReceiveNumText.setVisibility(getgoodsVisibility);
            TextViewBindingAdapter.setText(this.waitSendNumText, sendgoodsNum);
            this.waitSendNumText.setVisibility(sendgoodsVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
