/*
 * Base binding for a layout with one auto-height view pager. The pager is accepted but not stored,
 * so callers reach it through the root view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;

public abstract class ContentPagerBinding extends ViewDataBinding {
    protected ContentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ChildAutoHeightViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
