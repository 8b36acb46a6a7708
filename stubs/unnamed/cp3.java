// Stand-in: Navigation's NavDestination under the renamed name cp3; the implementation is Destination (bundled library code).
package unnamed;

public class cp3 extends Destination {
    /** NavDestination's inner state (NavDestinationImpl) under its renamed field name g. */
    public final Impl g = new Impl();

    public cp3(String navigatorName) {
        super(navigatorName);
    }

    /** NavDestinationImpl: b is the destination's id (0 until one is given). */
    public static final class Impl {
        public int b;
    }
}
