/*
 * Contract for objects that describe themselves as text and accept a BindableStatement.
 */
package unnamed;

public interface Describable {
    String describe();

    void attachCallback(BindableStatement statement);
}
