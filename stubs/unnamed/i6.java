// Stand-in: Compose's Alignment.Horizontal interface under the renamed name i6 (bundled library code); a is align.
package unnamed;

public interface i6 {
    int a(int size, int space, jh2 layoutDirection);
}
