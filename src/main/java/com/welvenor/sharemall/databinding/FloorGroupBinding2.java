/*
 * Binds a floor section with a title, an "all groups" text, a sliding tab layout and a pager whose
 * pages are sized by their children. View references are final and set once in the constructor.
 * The floor entity and click listener are protected fields left for subclasses to assign and read.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class FloorGroupBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SlidingTextTabLayout tabLayout;

  @NonNull
  public final TextView allGroupText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChildAutoHeightViewPager viewPager;

  /**
   * Click handler shared by the section's clickable views, null until a subclass assigns it.
   */
  protected View.OnClickListener clickListener;

  /**
   * Floor data shown by the section, also null until assigned, so binding code must handle null.
   */
  protected NewFloorEntity floor;

  protected FloorGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroup, SlidingTextTabLayout stlTitle, TextView tvAllGroup,
      TextView tvTitle, ChildAutoHeightViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = llGroup;
    this.tabLayout = stlTitle;
    this.allGroupText = tvAllGroup;
    this.titleText = tvTitle;
    this.viewPager = vpContent;
  }
}
