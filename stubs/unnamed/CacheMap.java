// Stand-in: Navigation's NavHostController under the readable name CacheMap, as the screens hold it; the implementation is NavController (bundled library code).
package unnamed;

public class CacheMap extends NavHostController {
    public CacheMap() {
    }
}
