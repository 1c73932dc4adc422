/*
 * Abstract binding with a bindable UserInfoEntity and abstract setters for user info and a
 * VipDutyEntity. None of the four constructor views is stored, so this class offers no typed view
 * fields; subclasses implement both setters.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VipDutyEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.RoundProgressView;

@SuppressWarnings("unchecked")
public abstract class UserVipBinding extends ViewDataBinding {


    @Bindable
    protected UserInfoEntity userInfo;

    protected UserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RoundProgressView pvValue, MyRecyclerView rvProgress, MyRecyclerView rvTask,
                             TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);

    /**
     * No field for the duty entity is declared here, so where it is kept depends on the subclass.
     */
    public abstract void setVipDuty(@Nullable VipDutyEntity vipDuty);

}
