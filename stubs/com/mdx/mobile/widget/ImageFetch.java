// Stands in for the unavailable mdx framework (com.mdx.mobile): image loading shared by MImageView and UILImageView.
package com.mdx.mobile.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.mdx.mobile.Frame;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageFetch {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(40);

    private ImageFetch() {
    }

    /** Absolute URL of an image path: relative paths are taken against INITCONFIG.getUri(). */
    static String resolve(String path) {
        if (path == null || path.trim().length() == 0) {
            return null;
        }
        path = path.trim();
        if (path.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) {
            return path;
        }
        String base = Frame.INITCONFIG == null ? "" : Frame.INITCONFIG.getUri();
        return base + (path.startsWith("/") ? "" : "/") + path;
    }

    static boolean uilReady() {
        try {
            return ImageLoader.getInstance().isInited();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Loads url into view asynchronously. The view's tag key holds the url it wants now, so a
     * recycled view never gets an older image. defaultRes (0 = none) shows while loading and on failure.
     */
    static void load(final ImageView view, final String url, final int defaultRes) {
        Holder.set(view, url);
        if (url == null) {
            if (uilReady()) {
                ImageLoader.getInstance().cancelDisplayTask(view);
            }
            if (defaultRes != 0) {
                view.setImageResource(defaultRes);
            }
            return;
        }
        if (uilReady()) {
            DisplayImageOptions.Builder o = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true);
            if (defaultRes != 0) {
                o.showImageOnLoading(defaultRes).showImageOnFail(defaultRes).showImageForEmptyUri(defaultRes);
            }
            ImageLoader.getInstance().displayImage(url, view, o.build());
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (defaultRes != 0) {
            view.setImageResource(defaultRes);
        }
        new Thread("mdx-image") {
            public void run() {
                final Bitmap bm = download(url);
                if (bm != null) {
                    CACHE.put(url, bm);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        if (bm != null && url.equals(Holder.get(view))) {
                            view.setImageBitmap(bm);
                        }
                    }
                });
            }
        }.start();
    }

    private static Bitmap download(String url) {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(20000);
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = c.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.w("mdx.Image", "image " + url + " not loaded: " + e);
            return null;
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    /** Remembers which url each view wants. */
    private static final class Holder {
        private static final java.util.WeakHashMap<ImageView, String> WANTED = new java.util.WeakHashMap<ImageView, String>();

        static synchronized void set(ImageView v, String url) {
            WANTED.put(v, url);
        }

        static synchronized String get(ImageView v) {
            return WANTED.get(v);
        }
    }
}
