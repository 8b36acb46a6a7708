// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias EmptyModifier (bundled library code); see bk3.
package unnamed;

public class EmptyModifier extends EmptyContent {
    public static final EmptyModifier INSTANCE = (EmptyModifier) bk3.shared();

    EmptyModifier() {
    }
}
