/*
 * A Disposable that can also be reset through its single reset method.
 */
package unnamed;

public interface Resettable extends Disposable {
    void reset();
}
