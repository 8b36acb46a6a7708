// Stand-in: Compose's columnMeasurePolicy(arrangement, alignment, composer) under the renamed name ti0 (bundled library code).
package unnamed;

public final class ti0 {
    private ti0() {
    }

    public static vi0 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int flags) {
        return new vi0(verticalArrangement, horizontalAlignment);
    }
}
