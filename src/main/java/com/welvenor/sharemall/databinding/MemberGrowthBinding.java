/*
 * Exposes views of a member growth screen: app bar, score progress view, content list, filter
 * area, and the current-value and member-info labels. It also declares a protected growth entity
 * that is supplied through the abstract setGrowth. Only some of the views passed to the
 * constructor are kept as fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.data.entity.user.MineGrowthEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.widget.RoundProgressView;

public abstract class MemberGrowthBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout llContent;
    public final View llFilter;
    public final RoundProgressView pvScore;
    public final MyXRecyclerView rvContent;
    public final TextView tvCurrentValue;
    /**
     * Declared protected so subclasses in the binding hierarchy can access the growth value.
     */
    protected MineGrowthEntity growth;

    public final TextView tvUserMemberInfo;

    /**
     * Receives views already located in the inflated layout and keeps seven of them as public
     * final fields.
     */
    protected MemberGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView ivBack, ImageView ivSetting, LinearLayout llBack
            , LinearLayout llContent, View llFilter, RoundProgressView pvScore, RelativeLayout rlTitleBar
            , MyXRecyclerView rvContent, CollapsingToolbarLayout toolbarLayout, View topView
            , TextView tvCurrentValue, TextView tvSetting, TextView tvTitle, TextView tvUserMemberInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.llContent = llContent;
        this.llFilter = llFilter;
        this.pvScore = pvScore;
        this.rvContent = rvContent;
        this.tvCurrentValue = tvCurrentValue;
        this.tvUserMemberInfo = tvUserMemberInfo;
    }

    /**
     * Implemented by the concrete binding, which receives the growth data for these views.
     */
    public abstract void setGrowth(MineGrowthEntity growth);

}
