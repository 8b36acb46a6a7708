// Stand-in: Navigation's NavDestination under its readable name; the implementation is Destination (bundled library code).
package unnamed;

public class NavDestination extends cp3 {
    public NavDestination(String navigatorName) {
        super(navigatorName);
    }
}
