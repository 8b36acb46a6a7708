// Stand-in: Compose's Path() factory and InlineClassHelper's argument check under the renamed name PathPool (bundled library code).
package unnamed;

import android.graphics.Path;

public final class PathPool {
    private PathPool() {
    }

    public static PathContainer obtain() {
        return new PathContainer(new Path());
    }

    public static PathContainer acquire() {
        return obtain();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
