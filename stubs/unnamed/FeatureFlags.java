// Stand-in: Compose UI's feature flags under the readable name FeatureFlags (bundled library code): the drag-and-drop
// traversal of child targets is on, as in the library.
package unnamed;

public final class FeatureFlags {
    public static boolean traversalEnabled = true;

    private FeatureFlags() {
    }
}
