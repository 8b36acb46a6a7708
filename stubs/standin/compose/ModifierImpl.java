// Stand-in (Compose renderer): every modifier object; it is an instance of each modifier name the tree uses.
package standin.compose;

import java.util.ArrayList;
import java.util.List;
import unnamed.c90;
import unnamed.ek3;

/**
 * A modifier: one element, the empty modifier, or two modifiers joined by {@code then}. The renderer
 * reads the elements in order ({@link #elements()}) and shows them on the node's view.
 */
public abstract class ModifierImpl implements c90 {

    /** Adds this modifier's elements, outermost first. */
    public void collect(List<Object> out) {
        out.add(this);
    }

    public final List<Object> elements() {
        List<Object> out = new ArrayList<>();
        collect(out);
        return out;
    }

    /** Adds the elements of any modifier (one of the tree's own, if not a ModifierImpl, as a single element). */
    public static void collect(ek3 modifier, List<Object> out) {
        if (modifier instanceof ModifierImpl) {
            ((ModifierImpl) modifier).collect(out);
        } else if (modifier != null) {
            out.add(modifier);
        }
    }

    public static ModifierImpl of(ek3 modifier) {
        if (modifier instanceof ModifierImpl) {
            return (ModifierImpl) modifier;
        }
        return modifier == null ? unnamed.bk3.f : new Combined(unnamed.bk3.f, modifier);
    }

    /** Two modifiers joined: the outer one first. */
    public static final class Combined extends ModifierImpl {
        public final ek3 outer;
        public final ek3 inner;

        public Combined(ek3 outer, ek3 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<Object> out) {
            ModifierImpl.collect(outer, out);
            ModifierImpl.collect(inner, out);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
