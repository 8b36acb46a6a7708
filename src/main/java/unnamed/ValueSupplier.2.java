package unnamed;

/**
 * Pairs a value getter with disposal.
 */
public interface ValueSupplier extends Disposable {
    Object getValue();
}
