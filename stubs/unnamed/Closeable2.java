// Stand-in: Compose's ComposeNodeLifecycleCallback under the renamed name Closeable2 (bundled library code): a node the slot table releases.
package unnamed;

public interface Closeable2 {
}
