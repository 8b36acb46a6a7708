// Stand-in: androidx.loader's LoaderManagerImpl.LoaderViewModel under the renamed name LoaderViewModel (bundled library code).
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** An activity's loaders by id; the app starts none, so the dump finds it empty. */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderViewModel();
        }
    };

    public final SparseObjectArray loaders = new SparseObjectArray(0);
}
