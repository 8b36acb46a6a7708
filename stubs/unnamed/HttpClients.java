// Stand-in: OkHttp's client builder factory under the tree's name HttpClients (bundled library code), handing on to the served OkHttp.
package unnamed;

import okhttp3.OkHttpClient;

public final class HttpClients {
    private HttpClients() {
    }

    public static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder();
    }
}
