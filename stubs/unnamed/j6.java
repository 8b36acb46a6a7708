// Stand-in: Compose's Alignment under the renamed name j6 (bundled library code): a(size, space, layoutDirection) is align,
// a packed IntOffset. rs (BiasAlignment) is one.
package unnamed;

public interface j6 extends BoxAlign {
    long a(long size, long space, jh2 layoutDirection);
}
