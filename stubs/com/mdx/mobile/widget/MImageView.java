// Stands in for the unavailable mdx framework (com.mdx.mobile): an ImageView that loads a server image.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MImageView extends ImageView {
    private int type;

    public MImageView(Context context) {
        super(context);
    }

    public MImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The image kind (0 banner, 2 car icon/photo, 8 shop image); set before setObj. */
    public void setType(int type) {
        this.type = type;
    }

    /** Loads the image at obj (a URL or a path relative to the server URI) asynchronously. */
    public void setObj(Object obj) {
        ImageFetch.load(this, obj == null ? null : ImageFetch.resolve(obj.toString()), 0);
    }
}
