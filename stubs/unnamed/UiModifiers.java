// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias UiModifiers (bundled library code); see bk3.
package unnamed;

public final class UiModifiers extends ModifierCompanion {
    public static final UiModifiers empty = (UiModifiers) bk3.shared();

    UiModifiers() {
    }
}
