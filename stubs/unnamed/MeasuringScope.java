// Stand-in: Compose's MeasureScope under the readable name MeasuringScope (bundled library code); one chain with MeasureScope.
package unnamed;

public interface MeasuringScope extends MeasureScope {
}
