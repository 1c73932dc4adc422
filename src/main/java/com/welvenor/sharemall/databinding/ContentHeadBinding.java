/*
 * Wraps a header made of an image and a text inside a linear layout; it declares no variables and
 * no view fields, so its views must be reached from the root view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentHeadBinding extends ViewDataBinding {


  protected ContentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
