// Stand-in: OkHttp's client builder under the tree's name HttpClientFactory (bundled library code), handing on to the served OkHttp.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
    private HttpClientFactory() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder callTimeout(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder);
        }
    }
}
