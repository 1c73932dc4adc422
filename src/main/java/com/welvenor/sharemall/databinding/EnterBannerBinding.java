/*
 * Abstract binding for an entry banner made of a background image and a text view; the constructor
 * initialises ViewDataBinding with the component, root and field count, then keeps both views as
 * public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EnterBannerBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final TextView enterText;

  protected EnterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView enterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.enterText = enterText;
  }
}
