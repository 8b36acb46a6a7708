// Stand-in: androidx.lifecycle's ViewModelProvider.Factory under the renamed name ServiceCreator (bundled library code):
// create(modelClass, extras) under the tree's names for KClass (ServiceContext), CreationExtras (DefaultExtras) and
// ViewModel (Service).
package unnamed;

public interface ServiceCreator {
    Service create(ServiceContext modelClass, DefaultExtras extras);
}
