package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity;

/**
 * Binding for one VIP level cell; last and position are boxed, so they stay null until set.
 */
public abstract class VipMemberBinding extends ViewDataBinding {

    protected Boolean last;
    protected Integer position;
    protected VIPMemberEntity vipMember;

    public final TextView circle;
    public final TextView member;
    public final TextView progressLeft;
    public final TextView progressLeftTop;
    public final TextView progressRight;
    public final TextView progressRightTop;

    protected VipMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView tvCircle, TextView tvMember, TextView tvProgressLeft,
                               TextView tvProgressLeftTop, TextView tvProgressRight, TextView tvProgressRightTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = tvCircle;
        this.member = tvMember;
        this.progressLeft = tvProgressLeft;
        this.progressLeftTop = tvProgressLeftTop;
        this.progressRight = tvProgressRight;
        this.progressRightTop = tvProgressRightTop;
    }

    /**
     * Concrete bindings implement this to store the last flag and request a rebind so the
     * last-step state shows.
     */
    public abstract void setSelected(Boolean selected);

}
