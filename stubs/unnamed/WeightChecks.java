// Stand-in: Compose's weight requirement (require(weight > 0)) under the readable holder WeightChecks (bundled library code).
package unnamed;

public final class WeightChecks {
    private WeightChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
