// Stand-in for the old WeChat SDK com.tencent.mm.sdk.openapi.WXAPIFactory. No WeChat app is
// installed here, so, as the real SDK does then, registerApp and sendReq answer false.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
