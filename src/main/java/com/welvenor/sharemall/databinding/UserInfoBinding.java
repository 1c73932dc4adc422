/*
 * Base binding for the user profile screen. It exposes the avatar, the included title bar, the
 * area and pay-password rows, and the area, birthday and nickname texts. It declares setUserInfo
 * so a subclass can bind a UserInfoEntity. The constructor stores the views in parameter order and
 * attaches the title bar as a child binding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;

public abstract class UserInfoBinding extends ViewDataBinding {

    public final ImageView ivAvatar;
    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final LinearLayout llArea;
    public final LinearLayout llPayPassword;
    public final TextView tvArea;
    public final TextView tvBirthday;
    public final TextView tvNickname;
    public final TextView tvUpNickname;
    protected UserInfoEntity userInfo;

    protected UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , AbstractSharemallTitleBarBinding layoutTitle
        , LinearLayout llArea
        , LinearLayout llBirthday
        , LinearLayout llHeadImage
        , LinearLayout llMineInviteShop
        , LinearLayout llNickName
        , LinearLayout llPayPassword
        , LinearLayout llPhone
        , LinearLayout llSex
        , LinearLayout llWechatCard
        , TextView tvArea
        , TextView tvBirthday
        , TextView tvNickname
        , TextView tvUpNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutTitle = layoutTitle;
        // Without this link, the included title bar would not be rebound along with the profile
        // screen.
        setContainedBinding(this.layoutTitle);
        this.llArea = llArea;
        this.llPayPassword = llPayPassword;
        this.tvArea = tvArea;
        this.tvBirthday = tvBirthday;
        this.tvNickname = tvNickname;
        this.tvUpNickname = tvUpNickname;
    }
    /**
     * Abstract; the protected userInfo field above lets the implementing subclass keep the entity
     * it is given.
     */
    public abstract void setUserInfo(UserInfoEntity userInfo);

}
