// Stand-in: androidx.lifecycle's ViewModel under the renamed name Service (bundled library code), over the tree's ViewModel.
package unnamed;

public abstract class Service extends ViewModel {
}
