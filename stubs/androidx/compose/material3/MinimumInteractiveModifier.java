// Stand-in: Material 3's MinimumInteractiveModifier (48dp minimum touch size) under its real name (bundled library code).
package androidx.compose.material3;

public final class MinimumInteractiveModifier {
    public static final standin.compose.ModifierImpl f = new standin.compose.Elements.Size(48f, 48f, Float.NaN, Float.NaN);

    private MinimumInteractiveModifier() {
    }
}
