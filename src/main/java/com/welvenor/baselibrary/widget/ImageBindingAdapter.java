/*
 * Data-binding attributes for an ImageView. imageUrl and headUrl load through Glide with the
 * default picture as placeholder and error image, and headUrl also crops to a circle. imageRes
 * sets a drawable directly. Both Glide paths first ask canLoad() whether the view's activity is
 * still alive.
 */
package com.welvenor.baselibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvenor.baselibrary.R;

/**
 * Image loading for the binding classes: a network picture, a round head picture, or a drawable
 * resource. Pictures show the default picture while loading and when the url is empty or fails.
 */
public class ImageBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (!canLoad(imageView)) {
            return;
        }
        // Glide.with(view) ties the request to the view's lifecycle, and a new load into the same
        // view cancels the previous one, so a rebound list row does not end up with an earlier
        // picture.
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.baselib_bg_default_pic)
                .error(R.drawable.baselib_bg_default_pic)
                .into(imageView);
    }

    @BindingAdapter("headUrl")
    public static void loadHeadImage(ImageView imageView, String url) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.baselib_bg_default_pic)
                .error(R.drawable.baselib_bg_default_pic)
                .into(imageView);
    }

    @BindingAdapter("imageRes")
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            // An id of 0 clears the picture instead of being passed on to setImageResource.
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Glide refuses a load for a destroyed activity, which a late binding pass can still ask for.
     */
    private static boolean canLoad(ImageView imageView) {
        Context context = imageView.getContext();
        // Unwraps wrappers such as a themed context until an Activity or an unwrapped context is
        // found.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that is not an Activity, such as the application, always allows the load.
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }
}
