/*
 * Defines the abstract base for an upload image item binding, keeping the picture, upload layout
 * and delete text as public fields and holding an image URL and click listener for a concrete
 * subclass to store and use.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UploadImageItemBinding extends ViewDataBinding {

    protected String imageUrl;

    protected View.OnClickListener  clickListener;

    public final RoundedImageView picImage;
    public final LinearLayout uploadLayout;
    public final TextView deleteText;

    protected UploadImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivPic, LinearLayout llUpload, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = ivPic;
        this.uploadLayout = llUpload;
        this.deleteText = tvDelete;
    }
}
