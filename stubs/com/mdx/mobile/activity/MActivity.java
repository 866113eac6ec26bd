// Stands in for the unavailable mdx framework (com.mdx.mobile): the base of the app's pages.
package com.mdx.mobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;

public abstract class MActivity extends Activity implements Frame.FramePage {
    /** Show a loading dialog while requests run. */
    public boolean LoadShow = true;
    /** Show a Toast when a request fails. */
    public boolean Error_Show = true;
    private String id;

    private final PageCore core = new PageCore(this) {
        boolean loadShow() {
            return LoadShow;
        }

        boolean errorShow() {
            return Error_Show;
        }

        void deliver(Son son) throws Exception {
            disposeMessage(son);
        }
    };

    /** The page's entry point, called from onCreate. */
    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Frame.HANDLES.add(this);
        create(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        Frame.HANDLES.remove(this);
        core.hideLoading();
        destroy();
        super.onDestroy();
    }

    protected void resume() {
    }

    protected void pause() {
    }

    /**
     * Hook run from onDestroy. Public because android-all's Context declares a hidden public
     * destroy(); subclasses must override it as public too.
     */
    public void destroy() {
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The id set with setId, else the class simple name. */
    public String getId() {
        return id != null ? id : getClass().getSimpleName();
    }

    /** Sends the requests; each reply arrives in disposeMessage on the UI thread. */
    public void loadData(Updateone... updateones) {
        core.loadData(updateones);
    }

    /** Pages build and send their requests here. */
    public void dataLoad(int[] types) {
    }

    /** Calls dataLoad(types) shortly after, on the UI thread. */
    public void dataLoadByDelay(final int[] types) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                dataLoad(types);
            }
        }, 100);
    }

    /** A reply to loadData. */
    public void disposeMessage(Son son) throws Exception {
    }

    /** A message sent with Frame.HANDLES.sentAll. */
    public void disposeMsg(int type, Object obj) {
    }
}
