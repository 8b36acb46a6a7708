// Stand-in: a request state's entry cache under the renamed name Cache (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Cache {
    public final List<Entry> entries = new ArrayList<>();

    public void add(Entry entry) {
        entries.add(entry);
    }
}
