// Stand-in: Compose's LocalHapticFeedback key under the readable holder LocalKeys (bundled library code).
package unnamed;

public final class LocalKeys {
    public static final String FEEDBACK = "LocalHapticFeedback";

    private LocalKeys() {
    }
}
