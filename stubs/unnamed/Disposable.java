// Stand-in: Compose's DisposableEffectResult under the name Disposable (bundled library code); the tree's own disposables implement it too.
package unnamed;

/** dispose() releases what the object holds; a DisposableEffect runs it when it leaves the composition. */
public interface Disposable extends standin.compose.DisposableEffectResult {
    @Override
    void dispose();
}
