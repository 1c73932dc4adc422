/*
 * Abstract binding carrying a VipRecord as its bindable property and exposing two text views, time
 * and title, both taken straight from the constructor. No setter is declared for the record here.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipRecord;

@SuppressWarnings("unchecked")
public abstract class VipRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected VipRecord vipRecord;

    protected VipRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }
}
