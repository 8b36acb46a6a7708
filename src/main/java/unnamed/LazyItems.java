package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The item content of AppNavigationBuilder's branch-2 lazy list (entries, the selected set, three
 * handlers and a state): the new-group screen's contacts, each a chip selected while the contact is
 * among the members; a tap hands the contact to the first handler. The other two handlers and the
 * state are not read here (what the first commit did with them is not in the tree).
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
        ChatContact contact = (ChatContact) items.get(((Number) index).intValue());
        String pubkey = contact.getPubkey().toLowerCase(java.util.Locale.ROOT);
        GroupScreens.chip((qr1) composer, Names.format(contact.displayName(), pubkey), selected.contains(pubkey), () -> first.handle(contact));
        return hu5.a;
    }
}
