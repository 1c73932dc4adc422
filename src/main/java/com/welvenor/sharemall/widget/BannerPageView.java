/*
 * Builds each banner page as an empty FrameLayout in createView and fills it in onBind with either
 * a JzvdStd player or an ImageView, chosen by the URL. The cover URL set beforehand is used for
 * every video page. The MZBannerView passed in has looping turned off as soon as any video page is
 * bound, and nothing here turns it back on.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * One page of a goods banner. A video URL (by its file extension) becomes a video player showing
 * the cover picture until played; the banner then stops turning pages by itself, and the player
 * view is handed to the {@link OnVideoPageListener}. Any other URL is shown as a picture.
 */
public class BannerPageView implements MZViewHolder<String> {

    /** Gets the player view of a video page when it is made. */
    public interface OnVideoPageListener {
        void onVideoPage(View page);
    }

    /**
     * Matched against the lower-cased URL path only, so a query string such as ?t=1 after .mp4
     * does not hide a video.
     */
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".m3u8", ".flv", ".avi", ".mkv", ".webm"};

    private final MZBannerView banner;
    private final OnVideoPageListener videoPageListener;
    private String coverUrl;
    /**
     * Set by createView and filled by onBind; each onBind works on the container from the most
     * recent createView.
     */
    private FrameLayout container;

    public BannerPageView(MZBannerView banner, OnVideoPageListener videoPageListener) {
        this.banner = banner;
        this.videoPageListener = videoPageListener;
    }

    /** The picture a video page shows before it is played. */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public View createView(Context context) {
        container = new FrameLayout(context);
        return container;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        // Cleared first because the same page may be bound again; otherwise old views would pile
        // up.
        container.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (isVideo(url)) {
            JzvdStd player = new JzvdStd(context);
            // The player gets an empty title. Its thumbnail shows the cover picture, cropped to
            // fill, until the video is played.
            player.setUp(url, "", Jzvd.SCREEN_WINDOW_NORMAL);
            player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(context, coverUrl, player.thumbImageView, R.drawable.baselib_bg_default_pic);
            container.addView(player, params);
            if (banner != null) {
                // Looping stops so the banner does not turn away from a video page by itself.
                // banner may be null, and then only the page is built.
                banner.setCanLoop(false);
            }
            if (videoPageListener != null) {
                // Called on every bind of a video page, so the listener may receive more than one
                // player over time.
                videoPageListener.onVideoPage(player);
            }
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(context, url, image, R.drawable.baselib_bg_default_pic);
            container.addView(image, params);
        }
    }

    private static boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        // getPath is null for opaque URIs such as mailto:, and such URLs count as not a video.
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, so .MP4 matches .mp4.
        path = path.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (path.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
