// Stand-in for Baidu Frontia com.baidu.frontia.api.FrontiaSocialShare. No share platform exists
// here (no WeChat app, no Weibo/QQ login), so every share tells its listener onFailure on the
// main thread: "WeChat is not installed" for the WeChat media types, "<type> is not available"
// otherwise; show() has no panel to offer and fails the same way.
package com.baidu.frontia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FrontiaSocialShare {

    public enum FrontiaTheme {
        LIGHT, DARK
    }

    /** errCode of every failure reported by the stand-in. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> clientIds = new HashMap<String, String>();
    private final Map<String, String> clientNames = new HashMap<String, String>();
    private Context context;
    private View parentView;

    public FrontiaSocialShare() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setClientId(String mediaType, String clientId) {
        clientIds.put(mediaType, clientId);
    }

    public void setClientName(String mediaType, String clientName) {
        clientNames.put(mediaType, clientName);
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void share(FrontiaSocialShareContent content, String mediaType, FrontiaSocialShareListener listener) {
        String message;
        if (content == null || mediaType == null) {
            message = "nothing to share";
        } else if (mediaType.startsWith(FrontiaAuthorization.MediaType.WEIXIN.toString())) {
            message = "WeChat is not installed";
        } else {
            message = mediaType + " is not available";
        }
        fail(listener, message);
    }

    public void show(View parent, FrontiaSocialShareContent content, FrontiaTheme theme,
            FrontiaSocialShareListener listener) {
        fail(listener, "no share platform is available");
    }

    private void fail(final FrontiaSocialShareListener listener, final String message) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(ERROR_NOT_AVAILABLE, message);
            }
        });
    }
}
