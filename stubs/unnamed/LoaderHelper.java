// Stand-in: androidx.loader's LoaderInfo.dump as R8 left it, under the renamed name LoaderHelper (bundled library code).
package unnamed;

public final class LoaderHelper {
    private LoaderHelper() {
    }

    /**
     * R8 kept only the call: the app makes no loader, so no LoaderInfo can exist to dump. Like the
     * {@code throw null} beside its call site, reaching it throws.
     */
    public static void dumpLoader() {
        throw new NullPointerException();
    }
}
