// Stand-in: Material's ripple locals under the renamed name tq4 (bundled library code): b is LocalRippleConfiguration.
package unnamed;

public final class tq4 {
    public static final in0 b = new in0(null);

    private tq4() {
    }
}
