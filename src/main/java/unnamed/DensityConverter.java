/*
 * Converts an int value into rounded pixel or scaled-pixel integers.
 */
package unnamed;

public interface DensityConverter {
    public abstract int roundToPx(int value);

    public abstract int roundToSp(int value);
}
