// Stand-in: Navigation's NavHostController under the readable name CacheMap, as the screens hold it; the implementation is NavController (bundled library code).
package unnamed;

public class CacheMap extends NavHostController {
    /** The controller's graph, current destination and host lifecycle as NavHost's effects read them (BoundAction 25, 27). */
    public final NavControllerState backStack = new NavControllerState(this);

    public CacheMap() {
    }
}
