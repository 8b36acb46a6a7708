// Stand-in: okio's Path under the readable name Path2 (bundled library code): c() = parent, g = the directory separator.
package unnamed;

public class Path2 extends Path {
    public static final String g = okio.Path.DIRECTORY_SEPARATOR;

    public Path2(okio.Path real) {
        super(real);
    }

    public Path2(java.io.File file) {
        super(okio.Path.get(file));
    }

    public final Path2 c() {
        return parent();
    }
}
