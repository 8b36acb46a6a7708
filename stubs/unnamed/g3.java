// Stand-in: Navigation's ActivityNavigator.Destination under the renamed name g3 (bundled library code): a destination
// of ActivityNavigator ("activity"), which starts an Intent; none is given here, so navigating to one is refused.
package unnamed;

public final class g3 extends cp3 {
    public g3(aq3 navigator) {
        super(navigator.name());
    }
}
