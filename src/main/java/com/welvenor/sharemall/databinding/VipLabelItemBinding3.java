/*
 * Abstract binding base that exposes a CheckBox, an ImageView and a TextView as public non-null
 * fields. It also holds protected VipLabel and click-listener slots for subclasses to fill.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;

public abstract class VipLabelItemBinding3 extends ViewDataBinding {

  @NonNull public final CheckBox checkBox;

  @NonNull public final ImageView editIcon;

  @NonNull public final TextView memberText;

  protected VipLabel mVipLabel;

  protected View.OnClickListener mClickListener;

  protected VipLabelItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView editIcon, TextView memberText) {
    // ViewDataBinding is set up first, then each view argument is stored in the field of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.memberText = memberText;
  }

}
