// Stand-in: Material3's LocalColorScheme under the readable holder DimensLocals (bundled library code): the one colour scheme local (li0.a).
package unnamed;

public final class DimensLocals {
    private DimensLocals() {
    }

    public static final CompositionLocal LocalDimens = li0.a;
}
