// Stand-in: an R8-merged class under the renamed name ya3 (bundled library code): Material3's Scaffold, the reduced-motion check, PackageInfo's version code.
package unnamed;

import android.content.pm.PackageInfo;

import standin.material.Material;

public class ya3 {
    /** A library composable re-invoked by ComposeContentLambda 24's restart; nothing in the tree builds it: body not in the tree. */
    public static void c(String text, qq1 callback, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ya3.c: body not in the tree");
    }

    /** A library composable re-invoked by ComposeContentLambda 28's restart; nothing in the tree builds it: body not in the tree. */
    public static void a(qq1 first, qq1 second, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ya3.a: body not in the tree");
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
    public static void i(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
                         long containerColor, long contentColor, Object insets, Object content, Object composer, int changed, int defaults) {
        Material.scaffold(composer, modifier, topBar, bottomBar, snackbarHost, fab,
                (defaults & 64) != 0 ? bi0.g : containerColor, (defaults & 128) != 0 ? bi0.g : contentColor, content,
                ContentPadding.ZERO);
    }

    /** Whether animations are reduced: the plain views never animate, so motion counts as reduced. */
    public static boolean O(Object composer) {
        return true;
    }

    /** PackageInfoCompat.getLongVersionCode. */
    public static long w(PackageInfo info) {
        return info.getLongVersionCode();
    }

    /** rememberSaveable(inputs, saver, init): kept in memory, recomputed when an input changes. */
    public static Object P(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Object composer, int changed, int defaults) {
        return standin.compose.Effects.remember((qr1) composer, inputs == null ? new Object[0] : inputs, init);
    }

    /** Snapshot.currentSnapshot(). */
    public static w85 v() {
        return w85.current();
    }

    /** Snapshot.makeCurrentNonObservable(snapshot): returns the snapshot to restore from. */
    public static w85 G(w85 snapshot) {
        return w85.enterNonObservable(snapshot);
    }

    /** Snapshot.restoreNonObservable(snapshot, nonObservable, readObserver). */
    public static void Q(w85 snapshot, w85 nonObservable, Object observer) {
        w85.restore(snapshot, nonObservable, observer);
    }
}
