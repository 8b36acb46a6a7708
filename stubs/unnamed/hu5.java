// Stand-in: holder of Kotlin's Unit.INSTANCE under the name hu5.a (bundled library code; kotlin.Unit is final).
package unnamed;

public final class hu5 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private hu5() {
    }
}
