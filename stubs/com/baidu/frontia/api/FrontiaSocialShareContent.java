// Stand-in for Baidu Frontia com.baidu.frontia.api.FrontiaSocialShareContent: what to share.
package com.baidu.frontia.api;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Values are only stored here; unlike the real SDK, nothing builds a shared post from them.
 */
public class FrontiaSocialShareContent {

    private String title;
    private String content;
    private String linkUrl;
    private Bitmap imageData;
    private Uri imageUri;
    private int wxMediaObjectType;

    public FrontiaSocialShareContent() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setWXMediaObjectType(int type) {
        this.wxMediaObjectType = type;
    }
}
