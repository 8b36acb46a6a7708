// Stand-in: OkHttp's RealConnection under the renamed name oi4 (bundled library code): q the calls holding it (weak
// references), c its route (c.a.h the address's URL), r when it went idle (nanoseconds).
package unnamed;

import java.util.ArrayList;

public class oi4 {
    public final ArrayList q = new ArrayList();
    public final RouteRef c;
    public long r;

    public oi4(RouteRef route) {
        this.c = route;
    }

    public static final class RouteRef {
        public final AddressRef a;

        public RouteRef(AddressRef address) {
            this.a = address;
        }
    }

    public static final class AddressRef {
        public final okhttp3.HttpUrl h;

        public AddressRef(okhttp3.HttpUrl url) {
            this.h = url;
        }
    }
}
