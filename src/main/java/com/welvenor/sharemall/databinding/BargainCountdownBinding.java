/*
 * Holds the views of a bargain order row that shows a countdown, an image, a progress view and
 * texts for the day, specification, name and button. The order, row position and click listener
 * sit in protected fields for the subclass to read when it binds. The constructor keeps each of
 * the eight views it receives as a public final field.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;
import com.welvenor.sharemall.widget.RoundProgressView;

public abstract class BargainCountdownBinding extends ViewDataBinding {

  protected BargainOrderEntity bargainOrder;
  /**
   * Boxed Integer, so a row whose position has not been set reads as null, not as 0.
   */
  protected Integer position;
  protected View.OnClickListener clickListener;
  public final CountdownView countdown;
  public final RoundImageView image;
  public final LinearLayout bargainLayout;
  public final RoundProgressView scoreProgress;
  public final TextView buttonText;
  public final TextView dayText;
  public final TextView specificationText;
  public final GoodsTitleNormalTextView nameText;
  protected BargainCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdown, RoundImageView image, LinearLayout bargainLayout,
      RoundProgressView scoreProgress, TextView buttonText, TextView dayText,
      TextView specificationText, GoodsTitleNormalTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.image = image;
    this.bargainLayout = bargainLayout;
    this.scoreProgress = scoreProgress;
    this.buttonText = buttonText;
    this.dayText = dayText;
    this.specificationText = specificationText;
    this.nameText = nameText;
  }
}
