// Stand-in: the app theme's fixed colours under the renamed name ld6 (bundled library code): m is the amber of a relay that is connecting (a Compose colour: ARGB in the high 32 bits).
package unnamed;

public final class ld6 {
    private ld6() {
    }

    public static final long m = 0xFFFFB300L << 32;
}
