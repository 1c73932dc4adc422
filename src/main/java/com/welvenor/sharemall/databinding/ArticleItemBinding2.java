/*
 * Declares the data binding for an article row: it holds a ShopCartArticleEntity variable and
 * gives callers direct access to the message container and to the title and content text views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;

public abstract class    ArticleItemBinding2 extends ViewDataBinding {

    /**
     * Bound article entity, protected so a subclass can assign and read it; it stays null until
     * one does.
     */
    protected ShopCartArticleEntity article;

    public final RelativeLayout rlMessage;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected ArticleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight, LinearLayout llTitle, RelativeLayout rlMessage
        , TextView tvContent, TextView tvTitle
    ) {
        // The base constructor must run first; it records the root view and how many observable
        // fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMessage = rlMessage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
