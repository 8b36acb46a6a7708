// Stand-in: Kotlin's LazyKt under the renamed name Lazies (bundled library code), handing on to the served lazy.
package unnamed;

public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
