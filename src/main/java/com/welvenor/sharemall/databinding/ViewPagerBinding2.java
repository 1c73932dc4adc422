/*
 * Declares no fields. The constructor takes a ViewPager, and passes only the component, root view
 * and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
  protected ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
