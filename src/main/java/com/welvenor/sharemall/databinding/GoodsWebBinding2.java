/*
 * Abstract binding wrapping a single WebView; the constructor takes it as wvGood and exposes it as
 * webView once ViewDataBinding is initialised.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsWebBinding2 extends ViewDataBinding {
  public final WebView webView;

  protected GoodsWebBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = wvGood;
  }
}
