// Stand-in: holder of Kotlin's Unit.INSTANCE under the name VoidResult.INSTANCE (bundled library code; kotlin.Unit is final).
package unnamed;

public final class VoidResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
