/*
 * Exposes a content LinearLayout and a specs tag flow layout as final fields. A specs entity is
 * held in a protected field for subclasses to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

public abstract class SpecsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SpecsTagFlowLayout specsLayout;

  /**
   * Null until a subclass assigns it.
   */
  protected SpecsEntity specs;

  protected SpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, SpecsTagFlowLayout tflSpecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
    this.specsLayout = tflSpecs;
  }
}
