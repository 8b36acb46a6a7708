// Stand-in: Compose's Box MeasurePolicy under the readable name BoxPolicy (bundled library code); rv's box policy is one.
package unnamed;

public interface BoxPolicy extends MeasurePolicy {
}
