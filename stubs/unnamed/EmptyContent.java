// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias EmptyContent (bundled library code); see bk3.
package unnamed;

public class EmptyContent extends ModifierBase {
    public static final EmptyContent INSTANCE = (EmptyContent) bk3.shared();

    EmptyContent() {
    }
}
