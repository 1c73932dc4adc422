/*
 * Abstract binding for a VIP screen. It exposes a countdown view, two flexbox containers, two
 * round progress widgets, a record list and four text labels. It also carries two nullable data
 * variables, userInfo and vipUserInfo, which subclasses apply through setUserInfo and setVipInfo.
 * The constructor takes nineteen views by position after the three base arguments and stores
 * twelve of them as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class ActivityVipBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final cn.iwgang.countdownview.CountdownView cvTime;
    @androidx.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout fblPic;
    @androidx.annotation.NonNull
    public final com.google.android.flexbox.FlexboxLayout flTask;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llVip;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llVipFirst;
    @androidx.annotation.NonNull
    public final com.welvenor.sharemall.widget.RoundProgressView pvValue;
    @androidx.annotation.NonNull
    public final com.welvenor.sharemall.widget.RoundProgressBar rpbValue;
    @androidx.annotation.NonNull
    public final com.welvenor.sharemall.widget.MyRecyclerView rvRecord;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProgress;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTypeContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvVipInvite;
    /**
     * Both data fields are protected and nullable; they start null until a subclass setter stores
     * a value.
     */
    @androidx.annotation.Nullable
    protected com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo;
    /**
     * Its setter is named setVipInfo rather than after this field, so searching by field name will
     * not find it.
     */
    @androidx.annotation.Nullable
    protected com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity vipUserInfo;

    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.iwgang.countdownview.CountdownView cvTime, com.google.android.flexbox.FlexboxLayout fblPic, com.google.android.flexbox.FlexboxLayout flTask, android.widget.ImageView ivBack, android.widget.LinearLayout llContent, android.widget.LinearLayout llTypeBuy, android.widget.LinearLayout llVip, android.widget.LinearLayout llVipFirst, com.welvenor.sharemall.widget.RoundProgressView pvValue, android.widget.RelativeLayout rlProgress, com.welvenor.sharemall.widget.RoundProgressBar rpbValue, com.welvenor.sharemall.widget.MyRecyclerView rvRecord, android.widget.TextView tvProgress, android.widget.TextView tvQuestion, android.widget.TextView tvSaved, android.widget.TextView tvTypeContent, android.widget.TextView tvValue, android.widget.TextView tvVipInvite, android.widget.TextView tvVipPower) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name. Several parameters share a type,
        // such as the TextViews tvProgress, tvTypeContent, tvValue and tvVipInvite, so reordering
        // the parameters would swap views without a compile error.
        this.cvTime = cvTime;
        this.fblPic = fblPic;
        this.flTask = flTask;
        this.llVip = llVip;
        this.llVipFirst = llVipFirst;
        this.pvValue = pvValue;
        this.rpbValue = rpbValue;
        this.rvRecord = rvRecord;
        this.tvProgress = tvProgress;
        this.tvTypeContent = tvTypeContent;
        this.tvValue = tvValue;
        this.tvVipInvite = tvVipInvite;
    }
    /**
     * Accepts null, per the annotation on the parameter.
     */
    public abstract void setUserInfo(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo);

    /**
     * Pairs with the vipUserInfo field despite its shorter name.
     */
    public abstract void setVipInfo(@androidx.annotation.Nullable com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity vipUserInfo);

}
