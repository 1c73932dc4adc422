/*
 * Offers three loads that share one guard. Each asks canLoad first and then builds a Glide request
 * from the context: one with no options, one with a placeholder used both while loading and on
 * error, and one that also rounds the corners. When the guard fails, the view is left exactly as
 * it was.
 */
package com.welvenor.baselibrary.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into an ImageView with Glide. Nothing is loaded for a null context or one
 * whose activity is finishing or gone, since Glide refuses those.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * placeholder shows while loading and stays when the load fails.
     */
    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        if (canLoad(context)) {
            // The same resource serves as placeholder and error image, so a failed load keeps
            // showing it.
            Glide.with(context).load(url)
                    .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                    .into(imageView);
        }
    }

    /**
     * As load with a placeholder, with the corners rounded by radius pixels.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        if (canLoad(context)) {
            Glide.with(context).load(url)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                            .placeholder(placeholder).error(placeholder))
                    .into(imageView);
        }
    }

    /**
     * Only an Activity context is checked for finishing or destroyed. Any other non-null context,
     * such as the application, always passes, and Glide then ties the load to that context rather
     * than to a screen.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
