// Stand-in: OkHttp's OkHttpClient.Builder under the tree's readable name NetClientBuilder (bundled library code): a bz3.
package unnamed;

import okhttp3.OkHttpClient;

public class NetClientBuilder extends bz3 {
    public NetClientBuilder(OkHttpClient.Builder real) {
        super(real);
    }
}
