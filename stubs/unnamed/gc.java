// Stand-in: Compose's AndroidPath under the renamed name gc (bundled library code): a is the android.graphics.Path, c is lineTo.
package unnamed;

import android.graphics.Path;

public class gc extends PathContainer {
    public final Path a;

    public gc(Path path) {
        super(path);
        this.a = path;
    }

    /** lineTo */
    public void c(float x, float y) {
        lineTo(x, y);
    }
}
