/*
 * Abstract binding for an image with a status marker: a RoundedImageView, a status ImageView and
 * three bindable properties, an image URL, a click listener and a selected flag. Both views come
 * straight from the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class SelectableImageBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final ImageView selectStatusImage;

    @Bindable
    protected String imageUrl;
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Primitive boolean, so it reads false until set.
     */
    @Bindable
    protected boolean selected;

    protected SelectableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RoundedImageView ivImage, ImageView ivImageSelectStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = ivImage;
        this.selectStatusImage = ivImageSelectStatus;
    }
}
