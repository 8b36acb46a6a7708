// Stand-in: OkHttp's Route as the tree reads it through a connection (bundled library code): the served route's proxy.
package unnamed;

import java.net.Proxy;

public class Route extends RouteInfo {
    public final Proxy proxy;

    public Route(okhttp3.Route real) {
        super(real);
        this.proxy = real.proxy();
    }
}
