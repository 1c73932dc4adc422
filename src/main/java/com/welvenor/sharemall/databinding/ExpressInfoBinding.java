/*
 * Abstract binding for one logistics entry. It keeps an ExpressEntity.InfoBean for subclasses and
 * exposes an icon, three text views and three plain Views as final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.ExpressEntity;

import skin.support.widget.SkinCompatImageView;

public abstract class ExpressInfoBinding extends ViewDataBinding {

    protected ExpressEntity.InfoBean info;

    public final SkinCompatImageView icon;
    public final TextView logisticsDate;
    public final TextView logisticsInfo;
    public final TextView logisticsTime;

    public final View bottomLine;
    public final View line;
    public final View topLine;

    /**
     * Parameters are in alphabetical order by name rather than field order, so viewBottom,
     * viewLine and viewTop map to bottomLine, line and topLine.
     */
    protected ExpressInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                 SkinCompatImageView ivIcon, TextView tvLogisticsDate, TextView tvLogisticsInfo,
                                 TextView tvLogisticsTime, View viewBottom, View viewLine, View viewTop) {
        super(bindingComponent, root, localFieldCount);
        this.icon = ivIcon;
        this.logisticsDate = tvLogisticsDate;
        this.logisticsInfo = tvLogisticsInfo;
        this.logisticsTime = tvLogisticsTime;

        this.bottomLine = viewBottom;
        this.line = viewLine;
        this.topLine = viewTop;
    }

}
