/*
 * Abstract data-binding holder for an article row: it keeps the read-count, time and title text
 * views passed in by a concrete subclass, plus a protected slot for the bound
 * ShopCartArticleEntity.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;

public abstract class ArticleItemBinding4 extends ViewDataBinding {
  public final TextView readNumText;

  public final TextView timeText;

  public final TextView titleText;

  protected ShopCartArticleEntity article;

  protected ArticleItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReadNum, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readNumText = tvReadNum;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }
}
