// Stand-in: a Compose runtime holder of a scope map (value -> its scope or a MapGroup of scopes) under the readable name MapHolder (bundled library code); SnapshotSet is one.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapHolder {
    public final Map map = new HashMap();
}
