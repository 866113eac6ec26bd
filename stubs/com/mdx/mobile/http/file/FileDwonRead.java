// Stands in for the unavailable mdx framework (com.mdx.mobile): the progress and reader of one file download.
package com.mdx.mobile.http.file;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDwonRead {
    public static final int STATE_WAIT = 0;
    public static final int STATE_CONNECT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_STOP = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_ERROR = 5;

    /** Called from the download thread. */
    public interface ProgressListener extends Serializable {
        void onProgress(long nlength, long length, int downstate);
    }

    private volatile long nlength;
    private volatile long length;
    private volatile int downstate = STATE_WAIT;

    /** Bytes downloaded so far. */
    public long getNlength() {
        return nlength;
    }

    /** Total bytes (0 while unknown). */
    public long getLength() {
        return length;
    }

    /** 0 wait, 1 connect, 2 loading, 3 stopped, 4 done, 5 error. */
    public int getDownstate() {
        return downstate;
    }

    private void state(int s, ProgressListener l) {
        downstate = s;
        if (l != null) {
            l.onProgress(nlength, length, s);
        }
    }

    /** Downloads url into target (blocking), reporting progress to l; stops when net.isStopped(). */
    void read(String url, File target, NetFile net, ProgressListener l) {
        HttpURLConnection c = null;
        File part = new File(target.getPath() + ".part");
        try {
            state(STATE_CONNECT, l);
            target.getParentFile().mkdirs();
            c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + c.getResponseCode());
            }
            length = Math.max(0, c.getContentLength());
            nlength = 0;
            state(STATE_LOADING, l);
            InputStream in = c.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[8192];
                long reported = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (net.isStopped()) {
                        break;
                    }
                    out.write(buf, 0, n);
                    nlength += n;
                    if (l != null && (length <= 0 || (nlength - reported) * 100 >= length)) {
                        reported = nlength;
                        l.onProgress(nlength, length, STATE_LOADING);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (net.isStopped()) {
                part.delete();
                state(STATE_STOP, l);
                return;
            }
            if (length <= 0) {
                length = nlength;
            }
            target.delete();
            if (!part.renameTo(target)) {
                throw new java.io.IOException("cannot write " + target);
            }
            state(STATE_DONE, l);
        } catch (Exception e) {
            Log.w("FileDwonRead", "download of " + url + " failed: " + e);
            part.delete();
            state(net.isStopped() ? STATE_STOP : STATE_ERROR, l);
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }
}
