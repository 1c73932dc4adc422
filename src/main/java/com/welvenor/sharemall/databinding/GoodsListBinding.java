/*
 * Abstract binding for a screen with an included title bar, a MyRecyclerView list and a
 * description TextView. The constructor accepts eight views but keeps only three; the image and
 * the other four text views are not stored, so callers cannot reach them through this class.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.widget.MyRecyclerView;

import skin.support.widget.SkinCompatImageView;

@SuppressWarnings("unchecked")
public abstract class GoodsListBinding extends ViewDataBinding {

    @NonNull
    public final AbstractSharemallTitleBarBinding includeTitle;
    @NonNull
    public final com.welvenor.sharemall.widget.MyRecyclerView goodsList;
    @NonNull
    public final TextView tipDes;

    protected GoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AbstractSharemallTitleBarBinding include, SkinCompatImageView ivError,
                               MyRecyclerView rvGoods, TextView tvBackHome, TextView tvPayError, TextView tvReadOrder,
                               TextView tvTipDes, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = include;
        // Registers the included title bar binding so this binding treats it as a contained child;
        // it must follow the assignment it receives.
        setContainedBinding(this.includeTitle);
        this.goodsList = rvGoods;
        this.tipDes = tvTipDes;
    }
}
