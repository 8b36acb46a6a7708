/*
 * Adds an Object getValue and setValue on top of kb5.
 */
package unnamed;

public interface vm3 extends kb5 {
    Object getValue();

    void setValue(Object value);
}
