// Stand-in: OkHttp's RealCall under the renamed name HttpCall (bundled library code), handing on to the served okhttp3 client.
package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class HttpCall {
    private final OkHttpClient client;
    private final HttpRequest request;

    public HttpCall(OkHttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        return client.newCall(request.real).execute();
    }
}
