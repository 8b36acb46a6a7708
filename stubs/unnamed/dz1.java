// Stand-in: androidx.lifecycle's HasDefaultViewModelProviderFactory under the renamed name dz1 (bundled library code).
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/** e() = getDefaultViewModelCreationExtras, as the tree's us0. */
public interface dz1 extends HasDefaultViewModelProviderFactory {
    default us0 e() {
        return new us0(getDefaultViewModelCreationExtras());
    }
}
