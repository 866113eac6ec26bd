// Stand-in for Baidu Frontia com.baidu.frontia.Frontia: init and the social-share entry.
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {

    private Frontia() {
    }

    public static boolean init(Context context, String apiKey) {
        return context != null && apiKey != null && !apiKey.isEmpty();
    }

    public static FrontiaSocialShare getSocialShare() {
        return new FrontiaSocialShare();
    }
}
