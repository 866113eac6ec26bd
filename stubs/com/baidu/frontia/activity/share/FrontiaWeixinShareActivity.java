// Stand-in for Baidu Frontia com.baidu.frontia.activity.share.FrontiaWeixinShareActivity: the
// WeChat callback entry. No WeChat here, so there is no response to handle; it finishes at once.
package com.baidu.frontia.activity.share;

import android.app.Activity;
import android.os.Bundle;

public class FrontiaWeixinShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        finish();
    }

    /** True when the intent carried a WeChat response; never here. */
    protected boolean handleIntent() {
        return false;
    }
}
