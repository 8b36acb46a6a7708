// Stand-in: androidx.webkit's WebViewGlueCommunicator under the renamed name s86 (bundled library code); u86 reads a
// to load it.
package unnamed;

public final class s86 {
    public static final int a = 0;

    private s86() {
    }
}
