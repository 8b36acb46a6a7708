// Stand-in: a supplier of a source (OptionalProvider's stream role) under the name StreamSupplier (bundled library code).
package unnamed;

public interface StreamSupplier {
}
