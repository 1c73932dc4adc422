/*
 * Binds the empty cart state, a constraint layout holding an image and two texts, with a protected
 * click listener. Only the layout and the text exposed as toMallText are kept as public final
 * fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyCartBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final ConstraintLayout emptyLayout;
  public final TextView toMallText;
  protected EmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLayout, ImageView image, TextView textView, TextView toMallText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.toMallText = toMallText;
  }
}
