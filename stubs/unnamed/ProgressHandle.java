// Stand-in: Compose's FiniteAnimationSpec under the readable name ProgressHandle (bundled library code); every spec is a TimedSpec.
package unnamed;

public interface ProgressHandle {
}
