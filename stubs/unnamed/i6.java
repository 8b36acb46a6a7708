// Stand-in: Compose's Alignment.Horizontal interface under the renamed name i6 (bundled library code); a is align.
package unnamed;

public interface i6 {
    int a(int size, int space, jh2 layoutDirection);

    /** align(size, space, layoutDirection) under the readable name. */
    default int align(int size, int space, LayoutDirection layoutDirection) {
        return a(size, space, (jh2) layoutDirection);
    }
}
