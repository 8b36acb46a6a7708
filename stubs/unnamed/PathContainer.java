// Stand-in: Compose's AndroidPath (a Path over android.graphics.Path) under the renamed name PathContainer (bundled library code).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathContainer {
    public final Path path;
    /** The same path under the renamed field name (AndroidPath.a). */
    public final Path a;
    /** Scratch rectangle, made on first use and reused. */
    public RectF rect;

    public PathContainer(Path path) {
        this.path = path;
        this.a = path;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void reset() {
        path.reset();
    }

    /** Sets this path to first combined with second: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(PathContainer first, PathContainer second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0: op = Path.Op.DIFFERENCE; break;
            case 1: op = Path.Op.INTERSECT; break;
            case 2: op = Path.Op.UNION; break;
            case 3: op = Path.Op.XOR; break;
            default: op = Path.Op.REVERSE_DIFFERENCE; break;
        }
        return path.op(first.path, second.path, op);
    }

    /** Path.addRoundRect (as Outline.Rounded prepares its path): the rounded rectangle, counter-clockwise; each radius is a CornerRadius (x in the high 32 bits, y in the low). */
    public static void fill(PathContainer target, LrConfig r) {
        if (target.rect == null) {
            target.rect = new RectF();
        }
        target.rect.set(r.left, r.top, r.right, r.bottom);
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        target.path.addRoundRect(target.rect, radii, Path.Direction.CCW);
    }
}
