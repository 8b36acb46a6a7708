// Stand-in: Compose's CompositionLocal as the composition-local map keys it, under the readable name ValueKey (bundled library code).
package unnamed;

public interface ValueKey {
}
