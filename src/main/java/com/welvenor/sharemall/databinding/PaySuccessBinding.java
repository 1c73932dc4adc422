/*
 * Abstract binding whose only public view is price, a SkinCompatTextView taken from the tvPrice
 * argument.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public abstract class PaySuccessBinding extends ViewDataBinding {

    public final SkinCompatTextView price;

    /**
     * Subclasses pass eight views in alphabetical order by name, and tvPrice, the fifth, is the
     * one assigned to price.
     */
    protected PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop,
                                SkinCompatImageView ivSuccess, SkinCompatTextView tvBackHome, TextView tvBottom,
                                SkinCompatTextView tvPrice, SkinCompatTextView tvReadOrder, TextView tvSuccess,
                                TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = tvPrice;
    }

}
