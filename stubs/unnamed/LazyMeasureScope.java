// Stand-in: Compose's LazyLayoutMeasureScope under the readable name LazyMeasureScope (bundled library code): measure(index,
// constraints) gives the item's placeables; its measure and subcompose scopes give the layout direction. The stand-in lays
// lazy lists out as plain lists, so nothing makes one.
package unnamed;

import java.util.List;

public abstract class LazyMeasureScope {
    public ea2 measureContext;
    public ea2 subcomposeScope;

    public abstract List measure(int index, long constraints);
}
