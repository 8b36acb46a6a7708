// Stand-in: a structure read as its leading field and its list of items, under the name ReadResult (bundled library code).
package unnamed;

import java.util.List;

public final class ReadResult {
    public final byte[] prefix;
    public final List items;

    public ReadResult(byte[] prefix, List items) {
        this.prefix = prefix;
        this.items = items;
    }
}
