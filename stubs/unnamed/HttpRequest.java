// Stand-in: OkHttp's Request under the renamed name HttpRequest (bundled library code), handing on to the served okhttp3.Request. Other roles of the merged name add their members.
package unnamed;

import okhttp3.Request;

public class HttpRequest {
    public final Request real;
    /** Its headers as Ktor's builder holds them (SizedBody reads Content-Length). */
    public final Headers headers;
    /** The request's URL (scheme, host, port, path) as the proxy interceptor reads it. */
    public final ParsedUrl url;
    /** Ktor's HttpRequestBuilder role: the request's attributes and method. */
    public final AttributeMap attributes = new AttributeMap();
    public LogLevel2 method = LogLevel2.DEFAULT;
    /** The request scope's value channel (PreferenceWriteAction kind 0 sends its flag on it). */
    public final standin.net.RequestChannel channel = new standin.net.RequestChannel();

    public HttpRequest(Request.Builder builder) {
        this(builder.build());
    }

    /** The updater's form: the request an InFlightSet (its Request.Builder role) describes. */
    public HttpRequest(InFlightSet builder) {
        this(builder.requestBuilder().build());
    }

    public HttpRequest(Request real) {
        this.real = real;
        this.headers = new Headers(real.headers());
        this.url = new ParsedUrl(real.url().scheme(), real.url().host(), real.url().port(), real.url().encodedPath());
    }

    public final void setLogLevel(LogLevel2 method) {
        this.method = method;
    }

    public Request.Builder newBuilder() {
        return real.newBuilder();
    }
}
