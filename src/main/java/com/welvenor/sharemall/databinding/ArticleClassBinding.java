/*
 * Abstract binding that holds an ArticleClassEntity as its only bindable property and passes its
 * constructor arguments straight to ViewDataBinding, exposing no view fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;

public abstract class ArticleClassBinding extends ViewDataBinding {

    @Bindable
    protected ArticleClassEntity articleClass;

    protected ArticleClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
