// Stand-in: OkHttp's ExchangeCodec (the connection, a response's length and body, the response headers) under the name Exchange (bundled library code).
package unnamed;

import java.io.IOException;

public interface Exchange {
    ConnectionCarrier currentConnection();

    long contentLength(HttpResponse response);

    Object openBody(HttpResponse response) throws IOException;

    ResponseHandle openResponse(boolean expectContinue) throws IOException;
}
