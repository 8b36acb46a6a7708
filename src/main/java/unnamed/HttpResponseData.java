/*
 * Immutable record of an HTTP response: status, headers, version, body, payload and the call's
 * coroutine context, plus a deferredBody created fresh for each instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
    public final HttpTimestamp deferredBody;
    public final HttpTimestamp headers;
    public final Object payload;
    public final HttpStatus statusCode;
    public final CoroutineContext callContext;
    public final HttpHeaderSet version;
    public final ProtocolVersion body;

    public HttpResponseData(HttpStatus statusCode, HttpTimestamp headers, HttpHeaderSet version, ProtocolVersion body, Object payload, CoroutineContext callContext) {
        // headers, body, payload and callContext throw NullPointerException when null; statusCode
        // and version are not checked.
        headers.getClass();
        body.getClass();
        payload.getClass();
        callContext.getClass();
        this.statusCode = statusCode;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.payload = payload;
        this.callContext = callContext;
        this.deferredBody = HttpTimestamps.create(null);
    }

    @Override
    public final String toString() {
        // Only the status code appears in the text.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
