// Stand-in: Compose's ProvidableCompositionLocal under the renamed name yb5 (bundled library code); every key is a CompositionLocal.
package unnamed;

public interface yb5 extends CompositionLocalKey {
}
