// Stand-in: androidx.lifecycle's ViewModelStoreOwner under the renamed name g06 (bundled library code).
package unnamed;

/** A served ViewModelStoreOwner; ViewModelStoreOwners.current hands a store owner out as one. */
public interface g06 extends androidx.lifecycle.ViewModelStoreOwner {
}
