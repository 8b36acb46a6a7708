// Stand-in: Compose's ImageVector under the renamed name q52 (bundled library code).
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A built vector icon: its name, size and paths. The stand-in draws no path: an icon shows as one
 * plain placeholder shape (see {@link #placeholderShape(Object)}).
 */
public class q52 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    /** The paths, each a {@link Path}. */
    public final List paths;

    public q52(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               boolean autoMirror, List paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
        this.paths = Collections.unmodifiableList(paths);
    }

    /** One path of the vector: its nodes, fill type and fill brush. */
    public static final class Path {
        public final List nodes;
        public final int fillType;
        public final Object fill;

        public Path(List nodes, int fillType, Object fill) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
        }
    }

    /** The placeholder shapes an icon can show as. */
    public static final int SHAPE_CIRCLE = 0, SHAPE_SQUARE = 1, SHAPE_ROUNDED = 2, SHAPE_DIAMOND = 3;

    /**
     * The placeholder shape for an icon object: chosen from its name, so one icon always shows
     * the same shape and different icons mostly differ.
     */
    public static int placeholderShape(Object icon) {
        String key = icon instanceof q52 ? ((q52) icon).name : String.valueOf(icon == null ? 0 : icon.getClass().getName());
        return Math.floorMod(key == null ? 0 : key.hashCode(), 4);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ')';
    }
}
