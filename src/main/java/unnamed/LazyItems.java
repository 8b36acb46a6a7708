package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The item content of AppNavigationBuilder's branch-2 lazy list (entries, the selected set, three
 * handlers and a state). Its body is not in the tree (nothing in the tree builds that list): it
 * throws.
 */
public final class LazyItems implements wq1 {
    public final List items;
    public final Set selected;
    public final ActionHandler2 first;
    public final ActionHandler2 second;
    public final ActionHandler2 third;
    public final MutableState state;

    public LazyItems(List items, Set selected, ActionHandler2 first, ActionHandler2 second, ActionHandler2 third, MutableState state) {
        this.items = items;
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("LazyItems: its body is not in the tree");
    }
}
