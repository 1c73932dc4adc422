package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.IntegralTask;

/**
 * Binding for one integral task row, showing the task image, a remark and a get-num text.
 */
public abstract class MineYubiItemBinding extends ViewDataBinding {
  public final ImageView typeImage;

  public final TextView remarkText;

  public final TextView getNumText;

  protected IntegralTask integralTask;

  /**
   * The text view passed as textView8 becomes remarkText; keep this mapping if the layout ids
   * change.
   */
  protected MineYubiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineYubiTypePic, TextView textView8, TextView tvMineYubiGetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeImage = ivMineYubiTypePic;
    this.remarkText = textView8;
    this.getNumText = tvMineYubiGetNum;
  }
}
