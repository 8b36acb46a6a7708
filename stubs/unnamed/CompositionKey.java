// Stand-in: Compose's CompositionLocal key type under the name CompositionKey (bundled library code); every key is a CompositionLocal.
package unnamed;

public interface CompositionKey extends LocalKey {
}
