// Stand-in: Compose's PersistentCompositionLocalMap under the readable name ValueMapView (bundled library code): a persistent
// map whose builder edits a copy.
package unnamed;

public interface ValueMapView {
    TrieMapBuilder builder();
}
