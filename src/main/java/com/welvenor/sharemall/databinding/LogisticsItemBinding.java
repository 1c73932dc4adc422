/*
 * Abstract binding for a single LogisticEntity.ListBean, held as its bindable property. It keeps
 * an icon, three text views for date, info and time, and three plain Views named bottomLine, line
 * and topLine; every constructor argument is stored, in order.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.LogisticEntity;

import skin.support.widget.SkinCompatImageView;

@SuppressWarnings("unchecked")
public abstract class LogisticsItemBinding extends ViewDataBinding {

    @NonNull
    public final SkinCompatImageView iconImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView timeText;
    /**
     * Typed only as View, so only View methods apply to these three fields without a cast.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View line;
    @NonNull
    public final View topLine;

    @Bindable
    protected LogisticEntity.ListBean logisticItem;

    protected LogisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SkinCompatImageView ivIcon, TextView tvLogisticsDate, TextView tvLogisticsInfo,
                                   TextView tvLogisticsTime, View viewBottom, View viewLine, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = ivIcon;
        this.dateText = tvLogisticsDate;
        this.infoText = tvLogisticsInfo;
        this.timeText = tvLogisticsTime;
        this.bottomLine = viewBottom;
        this.line = viewLine;
        this.topLine = viewTop;
    }
}
