// Stand-in: a shared empty long array under the readable name LongArrayHolder (bundled library code).
package unnamed;

public final class LongArrayHolder {
    private LongArrayHolder() {
    }

    public static final long[] VALUES = new long[0];
}
