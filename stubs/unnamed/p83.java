// Stand-in: Compose's MeasurePolicy under the renamed name p83 (bundled library code); c is measure.
package unnamed;

import java.util.List;

public interface p83 {
    q83 c(r83 scope, List measurables, long constraints);
}
