// Stands in for the unavailable mdx framework (com.mdx.mobile): the HTTP transport of Updateone requests.
package com.mdx.mobile.http;

import android.util.Log;

import com.google.protobuf.Message;
import com.mdx.mobile.Frame;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * POST {uri}/api/{method}. Form params (+ auto params) as the body, or for an upload the
 * protobuf bytes as the body and the params in the query string. Reply: header X-Error (int),
 * X-Error-Msg (URL-encoded), body = reply protobuf bytes (empty = no data).
 */
public final class Http {
    private static final String TAG = "mdx.Http";

    /** A request snapshot, taken on the calling thread. */
    public static final class Request {
        final String method;
        final String url;
        final byte[] body;
        final String contentType;
        final Message.Builder reply;

        Request(String method, String url, byte[] body, String contentType, Message.Builder reply) {
            this.method = method;
            this.url = url;
            this.body = body;
            this.contentType = contentType;
            this.reply = reply;
        }
    }

    private Http() {
    }

    /** Freezes the request (params, auto params, upload bytes) at the time of the call. */
    public static Request prepare(Updateone u) {
        String uri = Frame.INITCONFIG == null ? "" : Frame.INITCONFIG.getUri();
        String[][] auto = Frame.INITCONFIG == null ? null : Frame.INITCONFIG.getAutoPost();
        String[][] params = u.params instanceof String[][] ? (String[][]) u.params : null;
        StringBuilder form = new StringBuilder();
        append(form, params);
        append(form, auto);
        String url = uri + "/api/" + u.method;
        Message.Builder reply = null;
        if (u.build instanceof Message.Builder) {
            reply = ((Message.Builder) u.build).getDefaultInstanceForType().newBuilderForType();
        }
        try {
            if (u.upload && u.build instanceof Message.Builder) {
                byte[] bytes = ((Message.Builder) u.build).buildPartial().toByteArray();
                if (form.length() > 0) {
                    url += "?" + form;
                }
                return new Request(u.method, url, bytes, "application/x-protobuf", reply);
            }
            return new Request(u.method, url, form.toString().getBytes("UTF-8"),
                    "application/x-www-form-urlencoded; charset=UTF-8", reply);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void append(StringBuilder sb, String[][] pairs) {
        if (pairs == null) {
            return;
        }
        try {
            for (String[] p : pairs) {
                if (p == null || p.length == 0 || p[0] == null) {
                    continue;
                }
                String v = p.length > 1 && p[1] != null ? p[1] : "";
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(p[0], "UTF-8")).append('=').append(URLEncoder.encode(v, "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the request (blocking; call from a worker thread) and returns the reply. */
    public static Son send(Request r) {
        Son son = new Son(r.method);
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(r.url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setUseCaches(false);
            c.setRequestProperty("Content-Type", r.contentType);
            c.setFixedLengthStreamingMode(r.body.length);
            OutputStream out = c.getOutputStream();
            out.write(r.body);
            out.close();
            int code = c.getResponseCode();
            son.error = parseInt(c.getHeaderField("X-Error"));
            String msg = c.getHeaderField("X-Error-Msg");
            if (msg != null && msg.length() > 0) {
                son.errorMsg = URLDecoder.decode(msg, "UTF-8");
            }
            if (code != HttpURLConnection.HTTP_OK) {
                if (son.error == 0) {
                    son.error = -1;
                }
                if (son.errorMsg == null) {
                    son.errorMsg = "HTTP " + code;
                }
                return son;
            }
            byte[] bytes = readAll(c.getInputStream());
            if (bytes.length > 0 && r.reply != null) {
                son.build = r.reply.clone().clear().mergeFrom(bytes);
            }
        } catch (Exception e) {
            Log.w(TAG, r.method + " failed: " + e);
            son.error = -1;
            son.build = null;
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
        return son;
    }

    private static int parseInt(String s) {
        if (s == null || s.trim().length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bo.write(buf, 0, n);
            }
            return bo.toByteArray();
        } finally {
            in.close();
        }
    }
}
