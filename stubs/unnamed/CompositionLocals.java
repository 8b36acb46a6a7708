// Stand-in: Compose's CompositionLocal map type under the name CompositionLocals (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface CompositionLocals extends LocalValueMap {
}
