/*
 * Declares no fields. The constructor takes a WebView, and forwards only the component, root view
 * and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
  protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
