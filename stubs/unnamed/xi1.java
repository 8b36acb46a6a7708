// Stand-in: Compose's FiniteAnimationSpec under the renamed name xi1 (bundled library code; WrappedLambda's restart names it,
// ua5 (SpringSpec) implements it): a(converter) is vectorize.
package unnamed;

public interface xi1 {
    ey5 a(gs5 converter);
}
