// Stand-in: Compose's CompositionLocal map type under the name LocalMap (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface LocalMap extends PersistentHashMap {
}
