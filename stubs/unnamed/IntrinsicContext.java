// Stand-in: Compose's IntrinsicMeasureScope (the scope of intrinsic queries) under the readable name IntrinsicContext (bundled
// library code); one chain with MeasureContext.
package unnamed;

public interface IntrinsicContext extends MeasureContext {
}
