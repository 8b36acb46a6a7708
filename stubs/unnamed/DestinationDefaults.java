// Stand-in: navigation-compose's default destination content (ComposableSingletons) under a readable name: it shows nothing (bundled library code).
package unnamed;

public final class DestinationDefaults {
    /** A content that emits nothing. */
    public static final kotlin.jvm.functions.Function4 DEFAULT = (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE;

    private DestinationDefaults() {
    }
}
