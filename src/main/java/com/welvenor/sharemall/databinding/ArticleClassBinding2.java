/*
 * Abstract binding that exposes one TextView as basicInfo and keeps an ArticleClassEntity in a
 * protected field for subclasses. The constructor only stores the view after the base call.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;

public abstract class ArticleClassBinding2 extends ViewDataBinding {

    protected ArticleClassEntity articleClass;
    public final TextView basicInfo;

    protected ArticleClassBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBasicInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfo = tvBasicInfo;
    }

}
