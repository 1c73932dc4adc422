/*
 * Exposes the cancel button and the two item text views, and declares abstract setters through
 * which a subclass receives the shared listener and the three strings the sheet shows.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A two-option sheet. The two item texts and the cancel text are bound variables.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
  public final Button cancel;

  public final TextView firstItem;

  public final TextView secondItem;

  protected View.OnClickListener clickListener;

  protected String firstItemText;

  protected String secondItemText;

  protected String cancelText;

  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView tvFirstItem, TextView tvSecondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = btnCancel;
    this.firstItem = tvFirstItem;
    this.secondItem = tvSecondItem;
  }

  /**
   * Each setter is abstract, so storing the value and refreshing the views both depend on the
   * subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCancelText(String cancelText);

  public abstract void setFirstItemText(String firstItemText);

  public abstract void setSecondItemText(String secondItemText);
}
