/*
 * A Disposable that also hands out a value through get.
 */
package unnamed;

public interface DisposableValueSupplier extends Disposable {
    Object get();
}
