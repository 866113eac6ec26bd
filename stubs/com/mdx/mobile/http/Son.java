// Stands in for the unavailable mdx framework (com.mdx.mobile): the reply to one request.
package com.mdx.mobile.http;

public class Son {
    /** Method name of the request. */
    public String metod;
    /** Method name of the request (same as metod). */
    public String mgetmethod;
    /** Parsed reply as a builder of the request's builder type; null when the reply had no body. */
    public Object build;
    int error;
    String errorMsg;

    Son(String method) {
        this.metod = method == null ? "" : method;
        this.mgetmethod = this.metod;
    }

    /** 0 = ok; -1 = network failure; otherwise the server's error code. */
    public int getError() {
        return error;
    }

    /** Server message for the error, or null. */
    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMetod() {
        return metod;
    }

    public Object getBuild() {
        return build;
    }
}
