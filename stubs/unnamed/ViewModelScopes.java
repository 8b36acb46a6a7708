// Stand-in: lifecycle's ViewModel.viewModelScope under the tree's name ViewModelScopes (bundled library code).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /** The served viewModelScope (cancelled when the model is cleared). */
    public static CoroutineScope scopeOf(androidx.lifecycle.ViewModel model) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(model);
    }
}
