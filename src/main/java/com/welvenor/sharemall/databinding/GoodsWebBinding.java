/*
 * Exposes the single WebView of a goods page so calling code can load content into it; no
 * variables are bound.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsWebBinding extends ViewDataBinding {
  public final WebView goodsWeb;

  protected GoodsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsWeb = wvGood;
  }
}
