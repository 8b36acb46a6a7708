// Stand-in: Compose's MeasurePolicy under the readable name MeasureHandler (bundled library code), as MeasurePolicyImpl
// writes it.
package unnamed;

import java.util.List;

public interface MeasureHandler {
    MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints);
}
