// Stand-in: OkHttp's OkHttpClient under the tree's readable name NetClient (bundled library code): a cz3.
package unnamed;

public class NetClient extends cz3 {
    public NetClient(bz3 builder) {
        super(builder);
    }
}
