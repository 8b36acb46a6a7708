// Stand-in: kotlinx's DisposableHandle under the readable name Disposer (bundled library code).
package unnamed;

public interface Disposer extends kotlinx.coroutines.DisposableHandle {
}
