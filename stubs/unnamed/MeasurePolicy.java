// Stand-in: Compose's MeasurePolicy (p83) under the readable name MeasurePolicy (bundled library code); the Row, Column and Box policies are all MeasurePolicies.
package unnamed;

public interface MeasurePolicy extends MeasureRule {
}
