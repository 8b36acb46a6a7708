// Stand-in: Compose's semantics id generator under the readable name SemanticsIdGenerator (bundled library code).
package unnamed;

public final class SemanticsIdGenerator {
    public static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();

    private SemanticsIdGenerator() {
    }
}
