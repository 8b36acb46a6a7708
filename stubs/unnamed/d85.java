// Stand-in: Material3's SnackbarHostState under the renamed name d85 (bundled library code): b holds the snackbar shown now (a85, or null).
package unnamed;

public class d85 {
    /** currentSnackbarData. */
    public final SnapshotState b = kf3.a0(null);
}
