// Stand-in: a provider of a list's content under the name ContentSource (bundled library code); MeasuredState is one.
package unnamed;

import java.util.List;

public interface ContentSource {
    /** The items to render (StateMachine kind 11); a provider without items has none to give. */
    default List items() {
        throw new UnsupportedOperationException("no items");
    }
}
