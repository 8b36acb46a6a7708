// Stand-in: holder of Kotlin's Unit.INSTANCE under the name UnitValue.INSTANCE (bundled library code; kotlin.Unit is final).
package unnamed;

public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
