// Stand-in: Compose's TextUnit type table under the readable name SizeUnits (bundled library code): one with TextUnits.TYPES.
package unnamed;

public final class SizeUnits {
    public static final SizeUnitType[] TYPES = TextUnitType.values();

    private SizeUnits() {
    }
}
