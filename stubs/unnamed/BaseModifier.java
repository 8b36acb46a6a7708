// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias BaseModifier (bundled library code); see bk3.
package unnamed;

public class BaseModifier extends bk3 {
    public static final BaseModifier INSTANCE = (BaseModifier) bk3.shared();

    BaseModifier() {
    }
}
