// Stand-in: Compose's Column measure policy type under the readable name ColumnMeasurePolicy (bundled library code); the Column policy vi0 is one.
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
