// Stand-in: Compose's CompositionLocal map type under the name LocalsMap (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface LocalsMap extends CompositionContext {
}
