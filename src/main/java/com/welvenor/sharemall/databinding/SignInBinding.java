/*
 * Exposes the sign-in screen's calendar, avatar, sign icon and three text views as public final
 * fields. It also declares setUser so that a subclass can bind a user entity to them.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.widget.CalendarView;

public abstract class SignInBinding extends ViewDataBinding {
    public final CalendarView calendar;
    public final ImageView avatar;
    public final ImageView signIcon;
    public final TextView nickname;
    public final TextView signDay;
    public final TextView today;

    /**
     * Protected so that the subclass implementing setUser can keep the user it binds; it starts
     * out null until a user is set.
     */
    protected UserInfoEntity user;

    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendarView, ImageView ivAvatar, ImageView ivSign, TextView tvNickname
        , TextView tvSignDay, TextView tvToday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendarView;
        this.avatar = ivAvatar;
        this.signIcon = ivSign;
        this.nickname = tvNickname;
        this.signDay = tvSignDay;
        this.today = tvToday;
    }
    public abstract void setUser(UserInfoEntity user);

}
