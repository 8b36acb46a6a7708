// Stand-in: kotlinx.serialization's PrimitiveArrayBuilder under the renamed name qc4 (bundled library code).
package unnamed;

/** a = build, b = ensureCapacity, d = position; c(builder) = ensureCapacity(position + 1). */
public abstract class qc4 extends PrimitiveBuilder {
    public static void c(qc4 builder) {
        ensureCapacity(builder);
    }
}
