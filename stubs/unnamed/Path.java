// Stand-in: okio's Path under the readable name Path (bundled library code): parent, resolve, name, relativeTo.
package unnamed;

public class Path extends f54 {
    public Path(okio.Path real) {
        super(real);
    }

    public final Path2 parent() {
        okio.Path parent = real.parent();
        return parent == null ? null : new Path2(parent);
    }

    public final Path2 resolve(String child) {
        return e(child);
    }

    /** okio's relativeTo: this path as seen from the other (e.g. root/a/b relative to root is a/b). */
    public final Path2 relativeTo(Path other) {
        return new Path2(real.relativeTo(other.real));
    }

    public final String name() {
        return real.name();
    }

    /** name() as Kotlin's property `name` reads it (StorageOperations). */
    public final String getName() {
        return real.name();
    }
}
