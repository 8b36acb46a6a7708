// Stand-in: the parent data of a child anchored to another's bounds under the readable name AnchoredData (bundled library
// code); MeasurePolicyImpl's kind 2 only tells such children apart.
package unnamed;

public class AnchoredData {
}
