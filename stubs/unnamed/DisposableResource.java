// Stand-in: kotlinx.coroutines' DisposableHandle under the renamed name DisposableResource (bundled library code): the served interface.
package unnamed;

public interface DisposableResource extends kotlinx.coroutines.DisposableHandle {
}
