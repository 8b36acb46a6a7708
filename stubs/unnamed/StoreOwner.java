// Stand-in: the saved-state view model factory a back stack entry hands to ViewModelProvider, under the name StoreOwner (bundled library code).
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface StoreOwner extends ViewModelProvider.Factory {
}
