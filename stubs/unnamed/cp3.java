// Stand-in: Navigation's NavDestination under the renamed name cp3; the implementation is Destination (bundled library code).
package unnamed;

public class cp3 extends Destination {
    public cp3(String navigatorName) {
        super(navigatorName);
    }
}
