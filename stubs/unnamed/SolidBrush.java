// Stand-in: Compose's SolidColor brush under a readable name; the one implementation is z95 (bundled library code).
package unnamed;

public class SolidBrush extends z95 {
    public final long color;

    public SolidBrush(long color) {
        super(color);
        this.color = color;
    }
}
