// Stand-in: Compose's PointerHoverIconModifierElement under its real name (bundled library code); no hover on plain views.
package androidx.compose.ui.input.pointer;

public final class PointerHoverIconModifierElement extends standin.compose.ModifierImpl {
    public final Object a;

    public PointerHoverIconModifierElement(Object icon) {
        this.a = icon;
    }
}
