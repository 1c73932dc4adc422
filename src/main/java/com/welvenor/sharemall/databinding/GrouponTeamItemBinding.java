/*
 * Base binding for one team row. It keeps the team entity and a click handler as protected state,
 * and exposes a countdown view, head image, join text and name text as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;

public abstract class GrouponTeamItemBinding extends ViewDataBinding {

    protected View.OnClickListener mDoClick;
    protected GrouponTeamEntity mItem;
    /**
     * A CountdownView from the cn.iwgang countdown library, exposed so callers can start or update
     * its countdown directly.
     */
    public final CountdownView cvTimeGroup;
    public final ImageView ivHead;
    public final TextView sctvJoin;
    public final TextView tvName;

    protected GrouponTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountdownView cvTimeGroup
        , ImageView ivHead
        , TextView sctvJoin
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTimeGroup = cvTimeGroup;
        this.ivHead = ivHead;
        this.sctvJoin = sctvJoin;
        this.tvName = tvName;
    }

}
