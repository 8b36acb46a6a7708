// Stand-in: Compose's Modifier interface under the renamed name ek3 (bundled library code); L is then.
package unnamed;

import standin.compose.ModifierImpl;

public interface ek3 {

    default ModifierImpl L(ek3 other) {
        if (other == null || other == bk3.f) {
            return ModifierImpl.of(this);
        }
        if (this == bk3.f) {
            return ModifierImpl.of(other);
        }
        return new ModifierImpl.Combined(this, other);
    }

    default ModifierImpl then(ek3 other) {
        return L(other);
    }
}
