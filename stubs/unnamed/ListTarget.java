// Stand-in: a builder taking a list (a descriptor builder's annotations) under the name ListTarget (bundled library code).
package unnamed;

import java.util.List;

public class ListTarget {
    public List items;
}
