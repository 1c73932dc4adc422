/*
 * Abstract binding that exposes many image, text and layout views as final fields. It keeps a
 * click listener and user info, order count and integral number entities in protected fields for
 * subclasses. The constructor only assigns the views it is given and binds no data itself.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.OrderCountEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.user.MineIntegralNumEntity;

public abstract class MineFragmentBinding extends ViewDataBinding {

    /**
     * All four of these start null, and this class never assigns them, so their values come only
     * from subclasses.
     */
    protected View.OnClickListener clickListener;
    protected UserInfoEntity userInfo;
    protected OrderCountEntity orderCount;
    protected MineIntegralNumEntity integralNum;

    /**
     * Field declaration order differs from constructor parameter order, so trace each view through
     * its assignment in the constructor rather than by position.
     */
    public final ImageView avatar;
    public final TextView nickname;
    public final ImageView message;
    public final ImageView setting;
    public final LinearLayout couponLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout pointLayout;
    public final RelativeLayout growingLayout;
    /**
     * Text views ending in Num each have a separate companion without the suffix declared below,
     * for example waitPayNum and waitPay.
     */
    public final TextView couponNum;
    public final TextView groupNum;
    public final TextView server;
    public final TextView waitPayNum;
    public final TextView waitSendNum;
    public final TextView waitReceiveNum;
    public final TextView waitCommentNum;
    public final TextView extensionGroup;
    public final TextView address;
    public final TextView bargain;
    public final TextView pointNum;
    public final TextView refundNum;
    /**
     * orderLayout is declared apart from the other layouts but is assigned alongside them in the
     * constructor.
     */
    public final LinearLayout orderLayout;
    public final TextView setPayPassword;
    public final TextView waitSend;
    public final TextView refund;
    public final TextView waitComment;
    public final TextView waitPay;
    public final TextView waitReceive;

    /**
     * Parameters are grouped by type (image views, linear layouts, the relative layout, then text
     * views) and are alphabetical by name within each group.
     */
    protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivAvatar, ImageView ivBg, ImageView ivMessage,
                                  ImageView ivSetting, ImageView ivVip, LinearLayout llCoupon,
                                  LinearLayout llGroup, LinearLayout llOrder,
                                  LinearLayout llPoint, RelativeLayout rlGrowing,
                                  TextView tvAddress, TextView tvBargain, TextView tvCouponNum,
                                  TextView tvExtensionGroup, TextView tvGroupNum,
                                  TextView tvGrowingPoint, TextView tvNickname,
                                  TextView tvPointNum, TextView tvRefund,
                                  TextView tvRefundNum, TextView tvServer,
                                  TextView tvSetPayPassword, TextView tvVipLevel,
                                  TextView tvWaitComment, TextView tvWaitCommentNum,
                                  TextView tvWaitPay, TextView tvWaitPayNum,
                                  TextView tvWaitReceive, TextView tvWaitReceiveNum,
                                  TextView tvWaitSend, TextView tvWaitSendNum) {
        super(_bindingComponent, _root, _localFieldCount);
        // Text and image views drop their prefix (ivAvatar to avatar, tvWaitPayNum to waitPayNum),
        // while layouts swap the prefix for a Layout suffix (llOrder to orderLayout, rlGrowing to
        // growingLayout).
        this.avatar = ivAvatar;
        this.message = ivMessage;
        this.setting = ivSetting;
        this.couponLayout = llCoupon;
        this.groupLayout = llGroup;
        this.orderLayout = llOrder;
        this.pointLayout = llPoint;
        this.growingLayout = rlGrowing;
        this.address = tvAddress;
        this.bargain = tvBargain;
        this.couponNum = tvCouponNum;
        this.extensionGroup = tvExtensionGroup;
        this.groupNum = tvGroupNum;
        this.nickname = tvNickname;
        this.pointNum = tvPointNum;
        this.refund = tvRefund;
        this.refundNum = tvRefundNum;
        this.server = tvServer;
        this.setPayPassword = tvSetPayPassword;
        this.waitComment = tvWaitComment;
        this.waitCommentNum = tvWaitCommentNum;
        this.waitPay = tvWaitPay;
        this.waitPayNum = tvWaitPayNum;
        this.waitReceive = tvWaitReceive;
        this.waitReceiveNum = tvWaitReceiveNum;
        this.waitSend = tvWaitSend;
        this.waitSendNum = tvWaitSendNum;
    }

}
