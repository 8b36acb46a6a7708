// Stand-in: okio's ZipEntry under the name ZipEntry2 (bundled library code): a = canonical path, b = is a directory,
// c = comment, d = crc, e = compressed size, f = size, g = compression method, h = offset of the local header,
// i/j = DOS date/time, k/l/m = NTFS modified/accessed/created filetimes, n/o/p = extended-timestamp seconds, q = children.
package unnamed;

import java.util.ArrayList;

public class ZipEntry2 {
    public final Path2 a;
    public final boolean b;
    public final String c;
    public final long d;
    public final long e;
    public final long f;
    public final int g;
    public final long h;
    public final int i;
    public final int j;
    public final Long k;
    public final Long l;
    public final Long m;
    public final Integer n;
    public final Integer o;
    public final Integer p;
    public final ArrayList q = new ArrayList();

    public ZipEntry2(Path2 a, boolean b, String c, long d, long e, long f, int g, long h, int i, int j, Long k, Long l,
            Long m, Integer n, Integer o, Integer p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    /** Kotlin's defaults constructor: bit x of mask set = parameter x takes okio's default (false, "", -1, null). */
    public ZipEntry2(Path2 a, boolean b, String c, long d, long e, long f, int g, long h, int i, int j, Long k, Long l,
            Long m, int mask) {
        this(a, (mask & 2) == 0 && b, (mask & 4) != 0 ? "" : c, (mask & 8) != 0 ? -1L : d, (mask & 16) != 0 ? -1L : e,
                (mask & 32) != 0 ? -1L : f, (mask & 64) != 0 ? -1 : g, (mask & 128) != 0 ? -1L : h,
                (mask & 256) != 0 ? -1 : i, (mask & 512) != 0 ? -1 : j, (mask & 1024) != 0 ? null : k,
                (mask & 2048) != 0 ? null : l, (mask & 4096) != 0 ? null : m, null, null, null);
    }
}
