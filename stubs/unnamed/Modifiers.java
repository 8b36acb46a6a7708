// Stand-in: Compose's empty Modifier (Modifier.Companion) under the readable alias Modifiers (bundled library code); see bk3.
package unnamed;

public class Modifiers extends EmptyModifier {
    public static final Modifiers EMPTY = (Modifiers) bk3.shared();

    Modifiers() {
    }
}
