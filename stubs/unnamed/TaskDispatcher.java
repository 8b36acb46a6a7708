// Stand-in: androidx.savedstate.SavedStateRegistry under the merged name TaskDispatcher (bundled library code).
package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * R8 merged unrelated classes under this name; each set of callers uses its own members. As the
 * activity's saved-state registry (MainActivity) it hands on to the served SavedStateRegistry.
 */
public class TaskDispatcher {
    public final SavedStateRegistry savedStateRegistry;

    public TaskDispatcher(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        savedStateRegistry.registerSavedStateProvider(key, provider);
    }
}
