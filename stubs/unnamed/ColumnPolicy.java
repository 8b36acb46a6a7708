// Stand-in: Compose's Column measure policy type under the readable name ColumnPolicy (bundled library code); the Column policy vi0 is one.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
