// Stand-in: OkHttp's Route under the renamed name RouteInfo (bundled library code), handing on to the served okhttp3.Route.
package unnamed;

import okhttp3.Route;

public class RouteInfo {
    public final Route real;
    /** The merged role's value (ActionLambda2 kind 15 writes it into its result text). */
    public Object value;

    public RouteInfo(Route real) {
        this.real = real;
    }
}
