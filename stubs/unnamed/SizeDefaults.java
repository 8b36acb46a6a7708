// Stand-in: the default Constraints() (no minimum, no maximum) under the readable name SizeDefaults (bundled library code).
package unnamed;

public final class SizeDefaults {
    public static final long INITIAL = mo0.b(0, 0, 15);

    private SizeDefaults() {
    }
}
