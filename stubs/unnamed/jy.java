// Stand-in: okio's Buffer under the renamed name jy (bundled library code): h the size; q(n) a writable tail segment, j() drops an empty tail, v(b) writes a byte.
package unnamed;

public class jy {
    public long h;
    private final java.util.ArrayList<bx4> segments = new java.util.ArrayList<>();

    public bx4 q(int minimumCapacity) {
        bx4 tail = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        if (tail == null || tail.a() < minimumCapacity) {
            tail = new bx4();
            segments.add(tail);
        }
        return tail;
    }

    public void j() {
        if (!segments.isEmpty() && segments.get(segments.size() - 1).b() == 0) {
            segments.remove(segments.size() - 1);
        }
    }

    public jy v(int value) {
        bx4 tail = q(1);
        tail.a[tail.c++] = (byte) value;
        h++;
        return this;
    }

    /** The bytes written, in order. */
    public byte[] readAll() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (bx4 segment : segments) {
            out.write(segment.a, segment.d, segment.b());
        }
        return out.toByteArray();
    }
}
