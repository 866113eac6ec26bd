// Stands in for the unavailable mdx framework (com.mdx.mobile): request, loading and error handling shared by MActivity and MActivityGroup.
package com.mdx.mobile.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.mdx.mobile.http.Http;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;

abstract class PageCore {
    private static final String TAG = "mdx.Page";
    private final Activity act;
    private int running;
    private ProgressDialog loading;

    PageCore(Activity act) {
        this.act = act;
    }

    abstract boolean loadShow();

    abstract boolean errorShow();

    abstract void deliver(Son son) throws Exception;

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Sends each request on a worker thread; each reply goes to deliver() on the UI thread. */
    void loadData(Updateone... us) {
        if (us == null || us.length == 0) {
            return;
        }
        final Http.Request[] reqs = new Http.Request[us.length];
        for (int i = 0; i < us.length; i++) {
            reqs[i] = us[i] == null ? null : Http.prepare(us[i]);
        }
        final boolean show = loadShow();
        onMain(new Runnable() {
            public void run() {
                started(show);
            }
        });
        new Thread("mdx-load") {
            public void run() {
                for (final Http.Request r : reqs) {
                    if (r == null) {
                        continue;
                    }
                    final Son son = Http.send(r);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            arrived(son);
                        }
                    });
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        finished();
                    }
                });
            }
        }.start();
    }

    private void started(boolean show) {
        running++;
        if (!show || (loading != null && loading.isShowing())) {
            return;
        }
        Activity owner = act.getParent() != null ? act.getParent() : act;
        if (act.isFinishing() || owner.isFinishing()) {
            return;
        }
        try {
            if (loading == null || loading.getContext() == null) {
                loading = new ProgressDialog(owner);
                loading.setMessage("加载中...");
                loading.setCanceledOnTouchOutside(false);
            }
            loading.show();
        } catch (RuntimeException e) {
            Log.w(TAG, "loading dialog not shown: " + e);
            loading = null;
        }
    }

    private void finished() {
        if (running > 0) {
            running--;
        }
        if (running == 0) {
            hideLoading();
        }
    }

    void hideLoading() {
        if (loading != null) {
            try {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "loading dialog not dismissed: " + e);
            }
        }
    }

    private void arrived(Son son) {
        if (son.getError() != 0 && errorShow()) {
            String msg = son.getErrorMsg();
            if (msg == null || msg.length() == 0) {
                msg = son.getError() == -1 ? "网络连接失败，请稍后重试" : "请求失败(" + son.getError() + ")";
            }
            Toast.makeText(act.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
        try {
            deliver(son);
        } catch (Exception e) {
            Log.e(TAG, "disposeMessage(" + son.getMetod() + ") failed in " + act.getClass().getSimpleName(), e);
        }
    }
}
