/*
 * Declares a data binding for a title row with a SlidingTextTabLayout and a title text, exposing
 * neither as a field.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class SlidingTabTitleBinding extends ViewDataBinding {

    protected SlidingTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTextTabLayout stlTitle, TextView tvTitle
    ) {
        // Callers reach the tab layout and title only through the root view.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
