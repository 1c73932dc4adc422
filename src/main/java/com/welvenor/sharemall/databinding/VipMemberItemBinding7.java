/*
 * Abstract binding for a VIP member row that shows a head image, name, number and amount, with a
 * RecyclerView of labels inside a content layout. The VipMember arrives through the abstract
 * setVipMember, which the concrete binding implements; the constructor only runs ViewDataBinding
 * setup and stores the seven views the class exposes.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.vip.VipMember;

public abstract class VipMemberItemBinding7 extends ViewDataBinding {
  public final ImageView headImage;

  public final LinearLayout contentLayout;

  public final RecyclerView labelList;

  public final TextView textView10;

  public final TextView amountText;

  public final TextView nameText;

  public final TextView numberText;

  /**
   * Starts null; it changes only through the subclass's setVipMember or direct assignment by a
   * subclass.
   */
  protected VipMember vipMember;

  protected VipMemberItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, LinearLayout contentLayout, RecyclerView labelList,
      TextView textView10, TextView amountText, TextView tvLabelHe, TextView nameText,
      TextView numberText, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.contentLayout = contentLayout;
    this.labelList = labelList;
    this.textView10 = textView10;
    this.amountText = amountText;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  /**
   * Sole public way to supply the member, since the field is protected.
   */
  public abstract void setVipMember(VipMember vipMember);
}
