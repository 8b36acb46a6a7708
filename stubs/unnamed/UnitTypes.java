// Stand-in: Compose's TextUnitType.equals-impl0 under the readable holder UnitTypes (bundled library code); the one implementation is mn5.a.
package unnamed;

public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long first, long second) {
        return mn5.a(first, second);
    }
}
