// Stand-in: OkHttp's Response under the renamed name HttpResponse (bundled library code), handing on to the served okhttp3.Response. Other roles of the merged name add their members.
package unnamed;

import okhttp3.Response;

public class HttpResponse {
    public final Response real;
    public final HttpRequest request;
    public final int code;
    /** The header lookup (header(name)) the tree's exchange reads: the served response's own. */
    public final Response headers;

    public HttpResponse(Response real) {
        this.real = real;
        this.headers = real;
        this.request = new HttpRequest(real.request());
        this.code = real.code();
    }
}
