// Stand-in: Compose's TextSelectionColors (handle colour, background colour) under the readable name ArrowTint (bundled library code).
package unnamed;

public class ArrowTint {
    public final long handleColor;
    public final long backgroundColor;

    public ArrowTint(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrowTint && ((ArrowTint) o).handleColor == handleColor && ((ArrowTint) o).backgroundColor == backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
