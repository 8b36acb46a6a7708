// Stand-in: OkHttp's HTTP/2 Settings under the renamed name b55 (bundled library code): a = the set-slot bits, b = the values.
package unnamed;

public class b55 {
    public int a;
    public final int[] b = new int[10];

    /** Sets slot id to value; ids outside the table are ignored. */
    public final void b(int id, int value) {
        if (id < 0 || id >= b.length) {
            return;
        }
        a |= 1 << id;
        b[id] = value;
    }

    /** The initial window size (slot 7), 65535 when unset. */
    public final int a() {
        return (a & (1 << 7)) != 0 ? b[7] : 65535;
    }
}
