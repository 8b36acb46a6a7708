// Stand-in: Compose's DrawResult (the block a drawWithCache returns) under the readable name MeasureModel (bundled library code).
package unnamed;

public final class MeasureModel {
    public ActionHandler2 handler;
}
