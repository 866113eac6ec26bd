// Stands in for the unavailable mdx framework (com.mdx.mobile): logging.
package com.mdx.mobile.log;

import android.util.Log;

public class MLog {
    private static final String TAG = "MLog";

    public static void E(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void D(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
