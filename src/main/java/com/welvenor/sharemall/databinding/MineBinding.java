/*
 * Abstract data-binding base for a user profile screen that gathers order counts, user info and a
 * points entity together with one click listener, exposing its views as public final fields. The
 * order, coupon, point and member sections are each split into a container layout and the text
 * views inside it. Each order state comes as a pair of a label text and a count text. Three
 * variables have abstract setters for the subclass to implement, while the points entity has none
 * here. All view fields are set once in the constructor and cannot be replaced.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.OrderCountEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity;

public abstract class MineBinding extends ViewDataBinding {

    /**
     * orderCount, mineIntegralNum and userInfo are protected, so only this class, its subclasses
     * and its package read them directly; each is null until it is set.
     */
    protected OrderCountEntity orderCount;
    /**
     * This class declares no typed setter for mineIntegralNum, unlike the three variables below.
     */
    protected MineIntegralNumEntity mineIntegralNum;
    protected UserInfoEntity userInfo;
    /**
     * A single listener field, which this class does not attach to any view itself.
     */
    protected View.OnClickListener onClickListener;
    public final ImageView avatarView;
    public final ImageView messageView;
    public final ImageView settingView;
    public final LinearLayout couponLayout;
    /**
     * groupText is filled from the llGroup parameter, which is declared as a TextView.
     */
    public final TextView groupText;
    public final LinearLayout orderLayout;
    public final LinearLayout pointLayout;
    public final LinearLayout vipApplyLayout;
    public final LinearLayout vipBalanceLayout;
    public final LinearLayout vipCouponLayout;
    public final LinearLayout vipMoreLayout;
    public final LinearLayout vipPointLayout;
    /**
     * The NestedScrollView passed as nsvContent.
     */
    public final NestedScrollView scrollView;
    public final RecyclerView handRecycler;
    public final TextView addressText;
    public final TextView balanceMoreText;
    public final TextView bargainText;
    public final TextView collectionText;
    public final TextView copyText;
    public final TextView couponText;
    public final TextView inviteCodeText;
    public final TextView inviteFriendText;
    public final TextView levelText;
    public final TextView nicknameText;
    public final TextView refundText;
    /**
     * Each count field, such as refundNumText, sits beside its label field, refundText, and both
     * come from matching tv parameters.
     */
    public final TextView refundNumText;
    public final TextView scoreText;
    public final TextView serverText;
    public final TextView vipBalanceText;
    public final TextView vipCouponText;
    public final TextView vipScoreText;
    public final TextView waitCommentText;
    public final TextView waitCommentNumText;
    public final TextView waitPayText;
    public final TextView waitPayNumText;
    public final TextView waitReceiveText;
    public final TextView waitReceiveNumText;
    public final TextView waitSendText;
    public final TextView waitSendNumText;

    /**
     * Parameters are matched by position, and many neighbours share the TextView or LinearLayout
     * type. A swapped pair would compile but bind the wrong view, so the subclass call must keep
     * this exact order.
     */
    protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView ivAvatar,
                          ImageView ivBg,
                          ImageView ivMessage,
                          ImageView ivSetting,
                          LinearLayout llCoupon,
                          TextView llGroup,
                          LinearLayout llOrder,
                          LinearLayout llPoint,
                          LinearLayout llVipApply,
                          LinearLayout llVipBalance,
                          LinearLayout llVipCoupon,
                          LinearLayout llVipMore,
                          LinearLayout llVipPoint,
                          NestedScrollView nsvContent,
                          RelativeLayout rlUser,
                          RecyclerView rvHand,
                          TextView tvAddress,
                          TextView tvBalanceMore,
                          TextView tvBargain,
                          TextView tvCollection,
                          TextView tvCopy,
                          TextView tvCoupon,
                          TextView tvInviteCode,
                          TextView tvInviteFriend,
                          TextView tvLevel,
                          TextView tvNickname,
                          TextView tvRefund,
                          TextView tvRefundNum,
                          TextView tvScore,
                          TextView tvServer,
                          TextView tvVipBalance,
                          TextView tvVipCoupon,
                          TextView tvVipScore,
                          TextView tvWaitComment,
                          TextView tvWaitCommentNum,
                          TextView tvWaitPay,
                          TextView tvWaitPayNum,
                          TextView tvWaitReceive,
                          TextView tvWaitReceiveNum,
                          TextView tvWaitSend,
                          TextView tvWaitSendNum
    ) {
        // Passes the local field count through to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = ivAvatar;
        this.messageView = ivMessage;
        this.settingView = ivSetting;
        this.couponLayout = llCoupon;
        this.groupText = llGroup;
        this.orderLayout = llOrder;
        this.pointLayout = llPoint;
        this.vipApplyLayout = llVipApply;
        this.vipBalanceLayout = llVipBalance;
        this.vipCouponLayout = llVipCoupon;
        this.vipMoreLayout = llVipMore;
        this.vipPointLayout = llVipPoint;
        this.scrollView = nsvContent;
        this.handRecycler = rvHand;
        this.addressText = tvAddress;
        this.balanceMoreText = tvBalanceMore;
        this.bargainText = tvBargain;
        this.collectionText = tvCollection;
        this.copyText = tvCopy;
        this.couponText = tvCoupon;
        this.inviteCodeText = tvInviteCode;
        this.inviteFriendText = tvInviteFriend;
        this.levelText = tvLevel;
        this.nicknameText = tvNickname;
        this.refundText = tvRefund;
        this.refundNumText = tvRefundNum;
        this.scoreText = tvScore;
        this.serverText = tvServer;
        this.vipBalanceText = tvVipBalance;
        this.vipCouponText = tvVipCoupon;
        this.vipScoreText = tvVipScore;
        this.waitCommentText = tvWaitComment;
        this.waitCommentNumText = tvWaitCommentNum;
        this.waitPayText = tvWaitPay;
        this.waitPayNumText = tvWaitPayNum;
        this.waitReceiveText = tvWaitReceive;
        this.waitReceiveNumText = tvWaitReceiveNum;
        this.waitSendText = tvWaitSend;
        this.waitSendNumText = tvWaitSendNum;
    }

    /**
     * Abstract; the concrete subclass decides how a new order count is stored and when views
     * refresh.
     */
    public abstract void setOrderCount(OrderCountEntity orderCount);

    /**
     * Abstract; a null user info is passed through as is, and the subclass decides how it is
     * handled.
     */
    public abstract void setUserInfo(UserInfoEntity userInfo);

    /**
     * Abstract; the subclass stores the listener and decides which views receive it.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
