// Stand-in: okio's Segment under the renamed name bx4 (bundled library code): a the bytes, d the read position, c the write limit; a() the free room, b() the readable length.
package unnamed;

public final class bx4 {
    public final byte[] a = new byte[8192];
    public int d;
    public int c;

    public int a() {
        return a.length - c;
    }

    public int b() {
        return c - d;
    }
}
