// Stands in for the unavailable mdx framework (com.mdx.mobile): one server request.
package com.mdx.mobile.http;

public class Updateone {
    final String method;
    final Object params;
    final int type;
    /** Response prototype (an empty builder) or, when upload is true, the filled request body. */
    final Object build;
    final boolean upload;

    /** A request with form parameters and no reply body expected. */
    public Updateone(String method, String[][] params) {
        this(method, params, 0, null, false);
    }

    public Updateone(String method, String[][] params, int type) {
        this(method, params, type, null, false);
    }

    /** Uploads the filled protobuf builder as the body; params go into the query string. */
    public Updateone(String method, Object params, Object build) {
        this(method, params, 0, build, build != null);
    }

    /** build is an empty builder of the reply type. */
    public Updateone(String method, String[][] params, int type, Object build) {
        this(method, params, type, build, false);
    }

    private Updateone(String method, Object params, int type, Object build, boolean upload) {
        this.method = method;
        this.params = params;
        this.type = type;
        this.build = build;
        this.upload = upload;
    }
}
