// Stand-in: Compose's CompositionLocal key type under the readable name LocalKey (bundled library code); every key is a CompositionLocal.
package unnamed;

public interface LocalKey {
}
