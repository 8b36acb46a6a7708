// Stand-in: OkHttp's OkHttpClient under the renamed name cz3 (bundled library code): holds the served client its builder makes.
package unnamed;

import okhttp3.OkHttpClient;

public class cz3 {
    public final OkHttpClient real;

    public cz3(bz3 builder) {
        this.real = builder.build();
    }

    /** A client from OkHttp's own builder (MiniAppRelayFetcher's). */
    public cz3(okhttp3.OkHttpClient.Builder builder) {
        this(new bz3(builder));
    }

    public cz3() {
        this(new bz3());
    }

    /** A builder starting from this client's settings. */
    public NetClientBuilder newBuilder() {
        return new NetClientBuilder(real.newBuilder());
    }
}
