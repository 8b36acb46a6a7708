// Stand-in: OkHttp's OkHttpClient under the tree's name HttpClient (bundled library code): the served client built from a builder.
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
