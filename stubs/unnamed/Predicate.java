// Stand-in: Compose foundation's MouseSelectionObserver under the name Predicate (bundled library code), as the mouse-selection drag step (ContinuationLambda) calls it: test = onDrag(position, adjustment), true when the selection took the drag.
package unnamed;

public interface Predicate {
    boolean test(long position, ValidatorFactory adjustment);
}
