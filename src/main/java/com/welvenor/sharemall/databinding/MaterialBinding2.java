/*
 * Binds a material entity to a card with a head image, three rounded material images, two text
 * views and a layout for more material, plus a click listener. The constructor keeps every view it
 * receives as a public final field of the same name.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class MaterialBinding2 extends ViewDataBinding {

  protected MaterialEntity material;
  protected View.OnClickListener clickListener;
  public final ImageView headImage;
  public final RoundImageView materialImage1;
  public final RoundImageView materialImage2;
  public final RoundImageView materialImage3;
  public final LinearLayout moreMaterialLayout;
  public final TextView textView1;
  public final TextView textView2;
  /**
   * The three RoundImageView parameters and the two TextView parameters share a type, so
   * reordering any of them would still compile but attach fields to the wrong views.
   */
  protected MaterialBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, RoundImageView materialImage1, RoundImageView materialImage2,
      RoundImageView materialImage3, LinearLayout moreMaterialLayout, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.materialImage1 = materialImage1;
    this.materialImage2 = materialImage2;
    this.materialImage3 = materialImage3;
    this.moreMaterialLayout = moreMaterialLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
