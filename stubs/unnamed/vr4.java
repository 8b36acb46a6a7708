// Stand-in: Compose's rowMeasurePolicy(arrangement, alignment, composer) under the renamed name vr4 (bundled library code).
package unnamed;

public final class vr4 {
    private vr4() {
    }

    public static wr4 a(Object horizontalArrangement, qs verticalAlignment, Object composer, int flags) {
        return new wr4(horizontalArrangement, verticalAlignment);
    }
}
