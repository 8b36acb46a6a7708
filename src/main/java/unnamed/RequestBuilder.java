package unnamed;

/** A request being built (OkHttp's Request.Builder role of InFlightSet), as the group call's signalling opens its socket. */
public class RequestBuilder extends InFlightSet {
    public RequestBuilder(int kind) {
        super(kind);
    }

    public RequestBuilder() {
        super();
    }

    /** Ktor HttpRequestBuilder's body role (the subject a sender executes the send pipeline with). */
    public Object body;

    /** The request this builder describes (RetryJob hands it to a failure handler). */
    public final HttpRequest build() {
        return new HttpRequest(this);
    }

    // Ktor HttpRequestBuilder's headers and url (HttpRequestCoroutine's default body transform reads them).
    public final Headers headers = new Headers();

    /** The URL set with url(..), or null before. */
    public final String getUrl() {
        okhttp3.HttpUrl url = requestBuilder().getUrl$okhttp();
        return url == null ? null : url.toString();
    }
}
