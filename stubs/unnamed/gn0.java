// Stand-in: Compose UI's composition locals under the renamed name gn0 (bundled library code): a LocalAccessibilityManager (n1), e LocalClipboardManager (xg0).
package unnamed;

public final class gn0 {
    private gn0() {
    }

    /** LocalAccessibilityManager: none in the stand-in. */
    public static final CompositionLocal a = new CompositionLocal(null);
    /** LocalClipboardManager. */
    public static final CompositionLocal e = new CompositionLocal(null);
}
