// Stands in for the unavailable mdx framework (com.mdx.mobile): an ImageView loaded through universal-image-loader.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UILImageView extends ImageView {
    public UILImageView(Context context) {
        super(context);
    }

    public UILImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UILImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads url asynchronously, showing defaultResId while loading, when empty and on failure. */
    public void setUrlObj(String url, int defaultResId) {
        ImageFetch.load(this, ImageFetch.resolve(url), defaultResId);
    }
}
