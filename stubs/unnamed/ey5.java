// Stand-in: Compose's VectorizedFiniteAnimationSpec under the renamed name ey5 (bundled library code). Nothing is animated in
// the stand-in renderer; the spec only carries its parameters.
package unnamed;

public interface ey5 {
}
