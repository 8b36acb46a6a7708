// Stand-in: AndroidX's SavedStateRegistryOwner role under the renamed name qa5 (bundled library code): the owner a ComposeHelpers instance is made for.
package unnamed;

public interface qa5 {
}
