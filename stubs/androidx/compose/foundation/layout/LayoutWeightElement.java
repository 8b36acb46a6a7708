// Stand-in: Compose's LayoutWeightElement (Row/Column weight) under its real name (bundled library code).
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends standin.compose.ModifierImpl {
    public final float a;
    public final boolean b;

    public LayoutWeightElement(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }
}
