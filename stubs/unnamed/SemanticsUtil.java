// Stand-in: Compose's semantics property setters under the readable name SemanticsUtil (bundled library code):
// configure is Material3's snackbar semantics (liveRegion = Polite).
package unnamed;

public final class SemanticsUtil {
    /** LiveRegionMode.Polite. */
    public static final int POLITE = 0;

    private SemanticsUtil() {
    }

    public static void configure(Event2 receiver) {
        receiver.set(SemanticsKeys.LIVE_REGION, POLITE);
    }
}
