/*
 * Abstract data-binding class for a home banner layout: it holds final references to a
 * MZBannerView carousel, a countdown, three entry layouts (seckill, groupon, bargain), a label
 * area with its background image, and two text views. A concrete subclass passes these views to
 * the constructor, which hands the binding component, root and observable-field count to
 * ViewDataBinding before storing each view once.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.zhouwei.mzbanner.MZBannerView;

public abstract class BannerHomeBinding extends ViewDataBinding {
  public final MZBannerView bannerView;

  public final CountdownView countdownView;

  public final FrameLayout bannerLayout;

  public final ImageView labelBackground;

  public final LinearLayout bargainLayout;

  public final LinearLayout grouponLayout;

  public final LinearLayout seckillLayout;

  public final RelativeLayout labelLayout;

  public final TextView dayText;

  public final TextView tipsText;

  /**
   * Starts null; this class declares no setter, so only a subclass can assign it.
   */
  protected View.OnClickListener clickListener;

  protected BannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView bannerView, CountdownView countdownView, FrameLayout bannerLayout,
      ImageView labelBackground, LinearLayout bargainLayout, LinearLayout grouponLayout,
      LinearLayout seckillLayout, RelativeLayout labelLayout, TextView dayText,
      TextView tipsText) {
    // The base class must be initialised before any field is assigned, since Java requires super()
    // to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.countdownView = countdownView;
    this.bannerLayout = bannerLayout;
    this.labelBackground = labelBackground;
    this.bargainLayout = bargainLayout;
    this.grouponLayout = grouponLayout;
    this.seckillLayout = seckillLayout;
    this.labelLayout = labelLayout;
    this.dayText = dayText;
    this.tipsText = tipsText;
  }
}
