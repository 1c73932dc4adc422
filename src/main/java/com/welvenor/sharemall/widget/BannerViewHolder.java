/*
 * Creates one ImageView per holder in createView, cropped to fill the page, and loads the page's
 * URL into it on each onBind, passing a default picture to the loader.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * One page of an image banner: the picture at the page's URL, cropped to fill the page.
 */
public class BannerViewHolder implements MZViewHolder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        // Uses the view made in createView, so createView must have run for this holder before
        // onBind.
        ImageLoader.load(context, url, imageView, R.drawable.baselib_bg_default_pic);
    }
}
