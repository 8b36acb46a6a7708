// Stand-in: the start alignment of Arrangement.spacedBy (le.q, Options.q) under the readable holder name UiFunction (bundled library code; ComposeLambda2 5).
package unnamed;

public final class UiFunction {
    public static final le TOP_ALIGN = le.q;

    private UiFunction() {
    }
}
