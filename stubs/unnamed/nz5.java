// Stand-in: AndroidX core's ViewCompat statics under the renamed name nz5 (bundled library code): a the per-view state, c(view, event) dispatchUnhandledKeyEventBeforeHierarchy (the platform does it from API 28, so false).
package unnamed;

public final class nz5 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private nz5() {
    }

    public static boolean c(android.view.View view, android.view.KeyEvent event) {
        return false;
    }
}
