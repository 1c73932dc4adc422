/*
 * Abstract binding base that keeps the goHome TextView as a public non-null field and holds a
 * protected click listener for subclasses. The constructor passes its first three arguments to
 * ViewDataBinding unchanged.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoHomeLikeBinding extends ViewDataBinding {

  @NonNull public final TextView goHome;

  protected View.OnClickListener clickListener;

  protected GoHomeLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goHome, TextView tvTitleLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goHome = goHome;
  }

}
