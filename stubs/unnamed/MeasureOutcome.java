// Stand-in: Compose's MeasureResult under the readable name MeasureOutcome (bundled library code); one chain with q83 and
// MeasureResult (r83.Result is each).
package unnamed;

public interface MeasureOutcome extends q83 {
}
