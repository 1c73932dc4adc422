// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * A share / sign-in platform. Without the SDK and the platform's app there is no client:
 * {@link #isClientValid()} is false, and {@link #authorize()} and {@link #share} report an error
 * to the listener on the main thread.
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;

    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Forgets the signed-in account; there is never one. */
    public void removeAccount(boolean removeCookie) {
    }

    public void authorize() {
        reportError(ACTION_AUTHORIZING);
    }

    public void share(ShareParams params) {
        reportError(ACTION_SHARE);
    }

    public PlatformDb getDb() {
        return db;
    }

    private void reportError(final int action) {
        final PlatformActionListener target = listener;
        if (target == null) return;
        final Throwable error = new IllegalStateException(name + " client is not available");
        new Handler(Looper.getMainLooper()).post(() -> target.onError(Platform.this, action, error));
    }

    /** What to share: type, texts, links, an image and the mini-program target. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private String wxUserName;
        private String wxPath;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
