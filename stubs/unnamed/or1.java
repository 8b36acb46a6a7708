// Stand-in: Compose's CompositionContext under the renamed name or1 (bundled library code): the parent context a hosted view's
// composition is made in (AndroidViewBlock).
package unnamed;

public interface or1 {
}
