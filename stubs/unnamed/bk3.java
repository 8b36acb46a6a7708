// Stand-in: Compose's Modifier.Companion (the empty modifier) under the renamed name bk3 (bundled library code).
package unnamed;

import java.util.List;
import standin.compose.ModifierImpl;

public class bk3 extends ModifierImpl {
    private static bk3 shared;
    public static final bk3 f = shared();

    /** The one empty modifier, made once: the subclasses' fields may ask for it while it is being made. */
    static bk3 shared() {
        if (shared == null) {
            bk3 made = new UiModifiers();
            if (shared == null) {
                shared = made;
            }
        }
        return shared;
    }

    bk3() {
    }

    @Override
    public void collect(List<Object> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
