/*
 * Base for screens that report page views to Umeng analytics: resume starts the page named by the
 * subclass and pause ends it, each alongside the session call.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

import com.mdx.mobile.activity.MActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends MActivity {


    /**
     * Used as the page name in both resume and pause, so it must return the same value each time
     * for start and end to pair up.
     */
    protected abstract String getPageName();
    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void pause() {
        super.pause();
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
    }
    

    @Override
    protected void resume() {
        super.resume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
    }

}
