/*
 * Gives access to a share or back-home panel's image, its two action texts and its background
 * view. It also declares setters for a click handler and a label text, which subclasses implement.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public abstract class ShareBackHomeBinding extends ViewDataBinding {
    public final ResizableImageView image;
    public final TextView backHomeText;
    public final TextView shareWechatText;
    public final View background;

    /**
     * Protected so that a subclass's setter implementations can keep the listener and the label
     * they bind; both start out null.
     */
    protected View.OnClickListener mClickListener;
    protected String mBackHomeLabel;

    protected ShareBackHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResizableImageView ivImg, TextView tvBackHome, TextView tvShareWechatMoment
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImg;
        this.backHomeText = tvBackHome;
        this.shareWechatText = tvShareWechatMoment;
        this.background = viewBg;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public abstract void setText(String text);

}
