// Stand-in: okio's Path under the renamed name f54 (bundled library code), handing on to the served okio.Path; e(child) = resolve. Every path made here is a Path2 (the readable name).
package unnamed;

public class f54 implements Comparable<f54> {
    public final okio.Path real;
    /** okio's Path.bytes: the path's text as a ByteString (utf8() gives it back). */
    public final okio.ByteString bytes;

    public f54(okio.Path real) {
        this.real = real;
        this.bytes = okio.ByteString.encodeUtf8(real.toString());
    }

    public final Path2 e(String child) {
        return new Path2(real.resolve(child));
    }

    public final java.io.File toFile() {
        return real.toFile();
    }

    @Override
    public int compareTo(f54 other) {
        return real.compareTo(other.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f54 && ((f54) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
