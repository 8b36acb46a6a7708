/*
 * Reports intrinsic sizes: the maximum ones take mz0 and jh2, the minimum ones take only mz0.
 */
package unnamed;

public interface IntrinsicSizeProvider {
    int maxIntrinsicHeight(mz0 density, jh2 layoutDirection);

    int maxIntrinsicWidth(mz0 density, jh2 layoutDirection);

    int minIntrinsicHeight(mz0 density);

    int minIntrinsicWidth(mz0 density);
}
