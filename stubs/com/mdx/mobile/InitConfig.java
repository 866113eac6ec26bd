// Stands in for the unavailable mdx framework (com.mdx.mobile): the app's server settings.
package com.mdx.mobile;

public class InitConfig {
    private final String uri;
    private volatile String[][] autoPost = new String[0][];

    public InitConfig(String uri) {
        this.uri = uri == null ? "" : uri;
    }

    /** Server base URI, e.g. http://127.0.0.1:8360/storm (no trailing slash). */
    public String getUri() {
        return uri;
    }

    /** Key/value pairs sent with every request. */
    public void setAutoPost(String[][] params) {
        autoPost = params == null ? new String[0][] : params;
    }

    public String[][] getAutoPost() {
        return autoPost;
    }
}
