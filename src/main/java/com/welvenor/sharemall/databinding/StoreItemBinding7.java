/*
 * Abstract binding for a store row holding a rounded store image and its enclosing RelativeLayout,
 * with protected StoreEntity and click listener slots for subclasses to fill.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class StoreItemBinding7 extends ViewDataBinding {
  public final RoundImageView imageView;

  public final RelativeLayout storeLayout;

  protected StoreEntity store;

  protected View.OnClickListener clickListener;

  protected StoreItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView rivImage, RelativeLayout rlStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = rivImage;
    this.storeLayout = rlStore;
  }
}
