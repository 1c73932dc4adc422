/*
 * Keeps a reference to the guide screen's ViewPager, passed in by a subclass constructor and fixed
 * for the binding's lifetime.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class GuideBinding extends ViewDataBinding {
    public final ViewPager guidePager;

    protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager vpGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidePager = vpGuide;
    }

}
