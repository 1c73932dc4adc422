/*
 * Abstract binding exposing two LinearLayouts, an AutoPollRecyclerView and a count TextView, plus
 * a bindable click listener. Every constructor view is stored: llContent as groupLayout,
 * llGroupMore as moreLayout, rvGroup as groupList and tvJoinNumber as groupCountText. Subclasses
 * implement setClickListener.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.AutoPollRecyclerView;

@SuppressWarnings("unchecked")
public abstract class GroupBuyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final AutoPollRecyclerView groupList;
    @NonNull
    public final TextView groupCountText;

    @Bindable
    protected View.OnClickListener clickListener;

    protected GroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llContent, LinearLayout llGroupMore, AutoPollRecyclerView rvGroup
                              , TextView tvJoinNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLayout = llContent;
        this.moreLayout = llGroupMore;
        this.groupList = rvGroup;
        this.groupCountText = tvJoinNumber;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
