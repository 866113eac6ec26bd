// Stands in for the unavailable mdx framework (com.mdx.mobile): downloads files into the app's cache directory.
package com.mdx.mobile.http.file;

import android.content.Context;

import com.mdx.mobile.Frame;

import java.io.File;

public class DownloadFile {
    private final Context context;
    private final boolean resume;
    private final int threads;

    public DownloadFile(Context context, boolean resume, int threads) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resume = resume;
        this.threads = threads;
    }

    /** Starts downloading net on a worker thread; progress goes to its listener. */
    public void download(final NetFile net) {
        if (net == null) {
            return;
        }
        String url = net.url == null ? "" : net.url;
        if (!url.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) {
            String base = Frame.INITCONFIG == null ? "" : Frame.INITCONFIG.getUri();
            url = base + (url.startsWith("/") ? "" : "/") + url;
        }
        String base = net.pkg != null && net.pkg.length() > 0 ? net.pkg : "download";
        String ver = net.version == null ? "" : "-" + String.valueOf(net.version);
        final File target = new File(new File(context.getCacheDir(), "download"),
                (base + ver).replaceAll("[^A-Za-z0-9._-]", "_") + ".apk");
        net.setApk(target);
        net.restart();
        final String from = url;
        new Thread("mdx-download") {
            public void run() {
                net.getFile().read(from, target, net, net.listener);
            }
        }.start();
    }
}
