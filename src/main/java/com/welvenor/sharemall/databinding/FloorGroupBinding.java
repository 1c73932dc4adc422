/*
 * Base binding for a grouped floor section. It keeps the floor entity and click handler as
 * protected state, and exposes the container, the list and two text views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class FloorGroupBinding extends ViewDataBinding {

    protected View.OnClickListener mDoClick;
    protected NewFloorEntity mItem;
    public final LinearLayout content;
    public final MyRecyclerView recyclerView;
    public final TextView tvAllBargain;
    public final TextView tvTitle;

    protected FloorGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llGroup
        , MyRecyclerView rvData
        , TextView tvAllBargain
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are renamed on assignment: llGroup becomes content and rvData becomes
        // recyclerView, so callers must use the field names.
        this.content = llGroup;
        this.recyclerView = rvData;
        this.tvAllBargain = tvAllBargain;
        this.tvTitle = tvTitle;
    }

}
