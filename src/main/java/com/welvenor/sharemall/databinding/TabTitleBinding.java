/*
 * Binding base for a tab title layout with a sliding tab strip and two text views; it stores no
 * view fields and declares no variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class TabTitleBinding extends ViewDataBinding {
  protected TabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTextTabLayout stlTitle, TextView tvAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
