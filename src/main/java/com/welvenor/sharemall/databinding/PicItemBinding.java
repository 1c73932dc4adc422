package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class PicItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView picImage;

    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String imageUrl;

    /**
     * Only the image is passed in; the image URL and click listener reach the layout only through
     * bindable fields.
     */
    protected PicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RoundImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = ivPic;
    }
}
