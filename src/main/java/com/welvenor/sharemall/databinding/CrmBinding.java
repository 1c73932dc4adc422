/*
 * Exposes the container, the title tab strip and the content pager of a tabbed page for screen
 * code to wire together; no variables are bound.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class CrmBinding extends ViewDataBinding {
  public final LinearLayout crmContainer;

  public final SlidingTextTabLayout titleTabs;

  public final ViewPager contentPager;

  protected CrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCrm, SlidingTextTabLayout tlTitle, TextView tvLabel, TextView tvSayHello,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crmContainer = llCrm;
    this.titleTabs = tlTitle;
    this.contentPager = vpContent;
  }
}
