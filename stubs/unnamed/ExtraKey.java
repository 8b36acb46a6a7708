// Stand-in: androidx.lifecycle's CreationExtras.Key under the renamed name ExtraKey (bundled library code).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A key of creation extras; the served library's keys and the tree's are one kind. */
public interface ExtraKey extends CreationExtras.Key<Object> {
}
