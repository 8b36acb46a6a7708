// Stand-in: Compose's Row measure policy type under the readable name RowMeasurePolicy (bundled library code); the Row policy wr4 is one.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
