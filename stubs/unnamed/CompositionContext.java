// Stand-in: Compose's CompositionLocal map type under the name CompositionContext (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface CompositionContext extends CompositionLocals {
}
