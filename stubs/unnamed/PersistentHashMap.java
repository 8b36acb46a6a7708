// Stand-in: Compose's CompositionLocal map type under the name PersistentHashMap (bundled library code); the one map is standin.compose.LocalMapImpl.
package unnamed;

public interface PersistentHashMap extends k74 {
}
