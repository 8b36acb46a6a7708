/*
 * A zy0 with one mutable vy0 field, value, which starts as null.
 */
package unnamed;

public final class ValueHolder2 extends zy0 {
    public vy0 value;

    public ValueHolder2() {
    }
}
