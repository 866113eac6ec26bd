// Stand-in for Baidu map SDK com.baidu.mapapi.SDKInitializer: records the application context;
// the map stand-in needs no engine.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
