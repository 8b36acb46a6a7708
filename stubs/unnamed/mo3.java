// Stand-in: Navigation's NavBackStackEntry under the renamed name mo3 (bundled library code): k = its id; BackStackEntry is the readable subclass.
package unnamed;

public class mo3 {
    public final String k;

    public mo3(String id) {
        this.k = id;
    }
}
