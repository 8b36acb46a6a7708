// Stand-in: androidx.activity.EdgeToEdge under the tree's package (bundled library code).
package unnamed;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(BaseActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
