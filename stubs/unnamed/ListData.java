// Stand-in: a paged list's page (its items and whether more follow) under the name ListData (bundled library code).
package unnamed;

import java.util.List;

public final class ListData {
    public final List items;
    public final boolean hasMore;

    public ListData(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
