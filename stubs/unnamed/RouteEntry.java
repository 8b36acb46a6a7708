// Stand-in: Material3's FadeInFadeOutAnimationItem under the readable name RouteEntry (bundled library code): target is
// its key; eh1 is one.
package unnamed;

public class RouteEntry {
    public final Object target;

    public RouteEntry(Object target) {
        this.target = target;
    }
}
