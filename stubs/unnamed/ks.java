// Stand-in: the hex digit table of the minified build under the renamed name ks (bundled code): d maps an ASCII char to its hex value, -1 for others. Other roles may add members.
package unnamed;

public final class ks {
    public static final int[] d = new int[128];

    static {
        java.util.Arrays.fill(d, -1);
        for (int i = 0; i < 10; i++) {
            d['0' + i] = i;
        }
        for (int i = 0; i < 6; i++) {
            d['a' + i] = 10 + i;
            d['A' + i] = 10 + i;
        }
    }

    private ks() {
    }
}
