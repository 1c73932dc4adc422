/*
 * Declares the data binding for a share sheet: a share text and a click listener as variables, a
 * resizable preview image, a cancel icon, three share action texts and a background view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public abstract class ShareBinding extends ViewDataBinding {

    /**
     * Text to be shared, null until setShareContent is called on a concrete subclass.
     */
    protected String shareContent;
    protected View.OnClickListener clickListener;

    /**
     * The preview image arrives as ivImg and is kept as ivImage.
     */
    public final ResizableImageView ivImage;
    public final ImageView ivShareCancel;
    public final TextView tvShareFriend;
    public final TextView tvShareSaveLocal;
    public final TextView tvShareWechatMoment;
    /**
     * Plain View, so callers can attach their own handling to the background.
     */
    public final View viewBg;

    protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResizableImageView ivImg, ImageView ivShareCancel, LinearLayout llBottom
        , TextView tvShareFriend, TextView tvShareSaveLocal, TextView tvShareWechatMoment
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImg;
        this.ivShareCancel = ivShareCancel;
        this.tvShareFriend = tvShareFriend;
        this.tvShareSaveLocal = tvShareSaveLocal;
        this.tvShareWechatMoment = tvShareWechatMoment;
        this.viewBg = viewBg;
    }
    public abstract void setShareContent(String shareContent);
    /**
     * One listener meant for the several tappable views; the concrete subclass decides which views
     * receive it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
