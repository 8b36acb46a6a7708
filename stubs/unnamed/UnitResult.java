// Stand-in: holder of Kotlin's Unit.INSTANCE under the name UnitResult.INSTANCE (bundled library code; kotlin.Unit is final).
package unnamed;

public final class UnitResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
