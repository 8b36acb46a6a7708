// Stand-in: androidx.activity.EdgeToEdge.enable under the renamed name ActivityHelper.install (bundled library code).
package unnamed;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Draws the activity edge to edge with the default system bar styles. */
    public static void install(BaseActivity activity) {
        androidx.activity.EdgeToEdge.enable(activity);
    }
}
