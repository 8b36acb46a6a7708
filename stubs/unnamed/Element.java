// Stand-in: Compose's RememberObserverHolder under the renamed name Element (bundled library code): a remembered object that leaves the composition.
package unnamed;

public interface Element {
}
