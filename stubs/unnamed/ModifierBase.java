// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias ModifierBase (bundled library code); see bk3.
package unnamed;

public class ModifierBase extends BaseModifier {
    public static final ModifierBase EMPTY = (ModifierBase) bk3.shared();

    ModifierBase() {
    }
}
