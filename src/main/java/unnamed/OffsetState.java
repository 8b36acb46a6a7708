/*
 * Holds a pair of pending values and the resolved start and end derived from them, with the sides
 * swapped when reversed is set.
 */
package unnamed;

public final class OffsetState {
    public boolean reversed;
    public int committedY;

    public int pendingY;

    public int resolvedStart;

    public int pendingX;

    public int committedX;

    public boolean hasPending;
    public int resolvedEnd;

    public final void updateValues(int i, int i2) {
        this.pendingY = i;
        this.pendingX = i2;
        this.hasPending = true;
        // When reversed, the two values swap sides.
        if (this.reversed) {
            // Integer.MIN_VALUE means no value, so the matching resolved field keeps its old
            // value, although the pending fields store it anyway. For example, reversed with
            // updateValues(10, MIN_VALUE) sets resolvedEnd to 10 and leaves resolvedStart
            // unchanged.
            if (i2 != Integer.MIN_VALUE) {
                this.resolvedStart = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.resolvedEnd = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.resolvedStart = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.resolvedEnd = i2;
        }
    }
}
