/*
 * Base binding for a material list row. It holds delete and head images, a goods RecyclerView, and
 * title, copy, content, share, QR code and time texts, all bound from a MaterialEntity and a click
 * listener that a concrete subclass applies.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;

public abstract class MaterialItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView qrcodeText;

    @NonNull
    public final TextView timeText;

    /**
     * The entry rendered by the row; no setter is declared here, so a subclass assigns it.
     */
    @Bindable
    protected MaterialEntity material;

    /**
     * Handler a subclass can attach to the row's clickable views; it too has no setter declared
     * here.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivDelete, ImageView ivHeadImage, RecyclerView rvGoods,
                                  TextView titleText, TextView tvClickCopy, TextView tvContentText,
                                  TextView tvOnekeyShare, TextView tvQrcode, TextView tvTime,
                                  View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = ivDelete;
        this.headImage = ivHeadImage;
        this.goodsList = rvGoods;
        // The parameter shares the field's name, so the this. prefix is what makes the assignment
        // target the field rather than the parameter.
        this.titleText = titleText;
        this.copyText = tvClickCopy;
        this.contentText = tvContentText;
        this.shareText = tvOnekeyShare;
        this.qrcodeText = tvQrcode;
        this.timeText = tvTime;
    }

}
