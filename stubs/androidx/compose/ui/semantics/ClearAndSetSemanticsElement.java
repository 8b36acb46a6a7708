// Stand-in: Compose's ClearAndSetSemanticsElement under its real name (bundled library code); the block is kept, not run.
package androidx.compose.ui.semantics;

public final class ClearAndSetSemanticsElement extends standin.compose.ModifierImpl {
    public final Object a;

    public ClearAndSetSemanticsElement(Object properties) {
        this.a = properties;
    }
}
