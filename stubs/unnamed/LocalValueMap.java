// Stand-in: Compose's CompositionLocal map type under the name LocalValueMap (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface LocalValueMap extends LocalValues {
}
