// Stand-in: Compose's CompositionLocal map type under the name LocalValues (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface LocalValues extends LocalMap {
}
