// Stand-in: Compose's CompositionLocal key type under the name CompositionLocalKey (bundled library code); every key is a CompositionLocal.
package unnamed;

public interface CompositionLocalKey extends CompositionKey {
}
