// Stand-in: androidx.lifecycle.ViewModel under the tree's name (bundled library code).
package unnamed;

/** The served ViewModel base, so the served stores and providers hold the tree's view models. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public ViewModel() {
    }

    public ViewModel(java.io.Closeable... closeables) {
        super(closeables);
    }
}
