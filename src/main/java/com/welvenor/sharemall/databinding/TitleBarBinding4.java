/*
 * Abstract binding for a title bar; the constructor receives back and setting images, text views
 * and layouts, and exposes the RelativeLayout passed as titleBar.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding4 extends ViewDataBinding {
  public final RelativeLayout titleBar;

  protected TitleBarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView setting, LinearLayout llBack, RelativeLayout titleBar,
      TextView tvSetting, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
