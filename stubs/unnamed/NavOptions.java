// Stand-in: Navigation's NavOptions under its readable name; the implementation is rp3 (bundled library code).
package unnamed;

public class NavOptions extends rp3 {
    public NavOptions(boolean singleTop, String popUpToRoute, boolean popUpToInclusive) {
        super(singleTop, popUpToRoute, popUpToInclusive);
    }
}
