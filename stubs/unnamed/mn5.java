// Stand-in: Compose's TextUnitType under the renamed name mn5 (bundled library code): a type is the packed unit's type bits (0 unspecified, 1 << 32 sp, 2 << 32 em).
package unnamed;

public final class mn5 {
    public final long value;

    public mn5(long value) {
        this.value = value;
    }

    /** equals-impl0. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
