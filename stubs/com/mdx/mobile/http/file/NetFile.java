// Stands in for the unavailable mdx framework (com.mdx.mobile): a file (an app update) to download.
package com.mdx.mobile.http.file;

import java.io.File;

public class NetFile {
    final String name;
    final String url;
    final String appid;
    final String pkg;
    final Object version;
    final String extra;
    final FileDwonRead.ProgressListener listener;
    private final FileDwonRead file = new FileDwonRead();
    private volatile File apk;
    private volatile boolean stopped;

    public NetFile(String name, String url, String appid, String pkg, Object version, String extra,
            FileDwonRead.ProgressListener listener) {
        this.name = name;
        this.url = url;
        this.appid = appid;
        this.pkg = pkg;
        this.version = version;
        this.extra = extra;
        this.listener = listener;
    }

    /** Progress and state of the download. */
    public FileDwonRead getFile() {
        return file;
    }

    /** The downloaded file (complete once getFile().getDownstate() == 4). */
    public File getApk() {
        return apk;
    }

    void setApk(File apk) {
        this.apk = apk;
    }

    /** Cancels the download. */
    public void stop() {
        stopped = true;
    }

    boolean isStopped() {
        return stopped;
    }

    void restart() {
        stopped = false;
    }
}
