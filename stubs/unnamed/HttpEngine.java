// Stand-in: Ktor's OkHttp engine under the name HttpEngine (bundled library code): the served OkHttp client the relay WebSocket sessions run on.
package unnamed;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class HttpEngine {
    /** The HTTP client, with WebSocket pings every 30 s so a dead link is noticed. */
    public final OkHttpClient client;

    public HttpEngine(OkHttpClient http) {
        this.client = http.newBuilder().pingInterval(30, TimeUnit.SECONDS).build();
    }
}
