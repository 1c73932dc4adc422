/*
 * Declares the data binding for a pair of check boxes, a detail one and a service one, with a
 * click listener variable held for a subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class DetailServiceBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    /**
     * Both tabs are CheckBox views, so each carries its own checked state.
     */
    public final CheckBox btDetail;
    public final CheckBox btService;

    protected DetailServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox btDetail, CheckBox btService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDetail = btDetail;
        this.btService = btService;
    }

}
