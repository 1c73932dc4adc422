/*
 * Abstract binding that keeps a number TextView and a MyXRecyclerView and carries a LogisticEntity
 * as a bindable property. The copy text view is passed in but not stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

import skin.support.widget.SkinCompatTextView;

@SuppressWarnings("unchecked")
public abstract class LogisticsBinding extends ViewDataBinding {

    @NonNull
    public final TextView logisticsNoText;
    @NonNull
    public final MyXRecyclerView dataList;

    @Bindable
    protected LogisticEntity logistic;

    protected LogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SkinCompatTextView tvCopy, TextView tvLogisticsNo, MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logisticsNoText = tvLogisticsNo;
        this.dataList = xrvData;
    }

    public abstract void setLogistic(@Nullable LogisticEntity logistic);
}
