// Stand-in for Baidu Frontia com.baidu.frontia.api.FrontiaAuthorization: only its MediaType enum,
// whose toString is the media-type key used by FrontiaSocialShare.
package com.baidu.frontia.api;

import java.util.Locale;

public class FrontiaAuthorization {

    public enum MediaType {
        SINAWEIBO, QZONE, QQFRIEND, WEIXIN, WEIXIN_FRIEND, WEIXIN_TIMELINE;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
