// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias ModifierCompanion (bundled library code); see bk3.
package unnamed;

public class ModifierCompanion extends Modifiers {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) bk3.shared();

    ModifierCompanion() {
    }
}
