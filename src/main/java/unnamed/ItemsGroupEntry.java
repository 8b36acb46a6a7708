package unnamed;

import java.util.List;

/** The picker's first tab: the chips of the typed tokens (ItemEntry / TextEntry). */
public final class ItemsGroupEntry extends ChipEntry {
    public final List items;

    public ItemsGroupEntry(List items) {
        this.items = items;
    }
}
