// Stand-in: Navigation's SavedStateViewModel (the entry's SavedStateHandle) under the name SavedStateHandleHolder (bundled library code).
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public class SavedStateHandleHolder extends ViewModel {
    public final SavedStateHandle handle = new SavedStateHandle();
}
