/*
 * Abstract data-binding base for a rule entry, with one public final text view and with a rule
 * list bean, a click listener and a position index as protected variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;

public abstract class VipRuleBinding extends ViewDataBinding {

    protected VipRuleEntity.ListBean rule;
    protected View.OnClickListener onClickListener;
    /**
     * A boxed Integer, so it is null while no index is set.
     */
    protected Integer index;
    public final TextView completeText;

    protected VipRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView tvComplete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeText = tvComplete;
    }
}
