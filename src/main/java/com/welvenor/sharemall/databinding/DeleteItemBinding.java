/*
 * Abstract binding that exposes one LinearLayout, llDelete, as the public deleteLayout field and
 * declares no variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteItemBinding extends ViewDataBinding {

    public final LinearLayout deleteLayout;

    /**
     * Subclasses pass the views in the order llDelete, then tvDelete.
     */
    protected DeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout llDelete, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = llDelete;
    }

}
