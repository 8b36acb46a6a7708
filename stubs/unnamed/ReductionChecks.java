// Stand-in: the empty-collection failure of Kotlin's reduce under the readable holder ReductionChecks (bundled library code).
package unnamed;

public final class ReductionChecks {
    private ReductionChecks() {
    }

    public static Void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
