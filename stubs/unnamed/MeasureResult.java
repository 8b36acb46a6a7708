// Stand-in: Compose's MeasureResult under the readable name MeasureResult (bundled library code): every measure result
// (r83.Result) is one, and so a MeasureOutcome, a q83 and a LayoutResult.
package unnamed;

public interface MeasureResult extends MeasureOutcome, LayoutResult {
}
