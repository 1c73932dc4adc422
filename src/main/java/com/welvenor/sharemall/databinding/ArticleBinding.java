/*
 * Abstract data-binding base with no views of its own. It holds an ArticleListEntity in a
 * protected field that subclasses can read and bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ArticleListEntity;

public abstract class ArticleBinding extends ViewDataBinding {

  protected ArticleListEntity mArticle;

  protected ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
