/*
 * Exposes a content LinearLayout and a "more" text for a group-join section as final fields. The
 * constructor also receives a polling RecyclerView and a member text view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.AutoPollRecyclerView;

public abstract class GroupJoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView groupMoreText;

  /**
   * Click handler held for subclasses, null until one assigns it.
   */
  protected View.OnClickListener clickListener;

  protected GroupJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AutoPollRecyclerView rvGroup, TextView tvGroupMore,
      TextView tvJoinMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
    this.groupMoreText = tvGroupMore;
  }
}
