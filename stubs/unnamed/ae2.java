// Stand-in: kotlinx.collections.immutable's PersistentMap.Builder under the renamed name ae2 (bundled library code): build()
// (spelled snapshot by PersistentTokenMap).
package unnamed;

public interface ae2 {
    l74 snapshot();
}
