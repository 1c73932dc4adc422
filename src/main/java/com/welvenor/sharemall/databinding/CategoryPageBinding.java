/*
 * Exposes the views of a category screen: an icon, a sliding text tab strip, a search text, a
 * divider and a view pager holding the pages. Callers set the click listener through the abstract
 * setter, and the constructor keeps five of the views it receives as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class CategoryPageBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final ImageView categoryIcon;
  public final SlidingTextTabLayout titleTabs;
  public final TextView searchText;
  public final View topDivider;
  public final ViewPager contentPager;
  protected CategoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIcon, LinearLayout llTop, SlidingTextTabLayout titleTabs, View topView,
      TextView searchText, View topDivider, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.titleTabs = titleTabs;
    this.searchText = searchText;
    this.topDivider = topDivider;
    this.contentPager = contentPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
