// Stand-in: okio's FileSystem under the renamed name fi1 (bundled library code): D = sink, c = appendingSink, E = source, d = atomicMove, j = createDirectory, m = delete, q = list, t = listOrNull, w = metadataOrNull, h = createDirectories.
package unnamed;

import java.io.Closeable;
import java.util.List;

public abstract class fi1 implements Closeable {
    public abstract StreamWriter D(Path2 path);

    public abstract StreamWriter c(Path2 path);

    public abstract ba5 E(Path2 path);

    public abstract void d(Path2 source, Path2 target);

    public abstract void j(Path2 path);

    public abstract void m(Path2 path);

    public abstract List q(Path2 path);

    public abstract List t(Path2 path);

    public abstract FileEntry w(Path2 path);

    /** createDirectories: the missing directories from the root down. */
    public final void h(Path2 dir) {
        FileEntry entry = w(dir);
        if (entry != null && entry.b) {
            return;
        }
        Path2 parent = dir.c();
        if (parent != null) {
            h(parent);
        }
        j(dir);
    }

    @Override
    public void close() {
    }
}
